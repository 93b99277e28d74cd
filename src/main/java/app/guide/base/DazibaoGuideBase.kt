/*
 * An empty view model subclass of BaseViewModel that adds no state or behavior of its own.
 */
package app.guide.base

import ui.base.binding.BaseViewModel

class DazibaoGuideBase : BaseViewModel() {
}
