/*
 * Declares CoreBase, a ScreenActivity subclass that adds or overrides nothing.
 */
package app.core

import app.screen.ScreenActivity

class CoreBase : ScreenActivity() {


}
