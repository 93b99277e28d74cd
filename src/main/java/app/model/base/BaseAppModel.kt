/*
 * Adds nothing of its own; all behavior comes from PopupActivity.
 */
package app.model.base

import app.popup.host.PopupActivity

class BaseAppModel : PopupActivity() {

}
