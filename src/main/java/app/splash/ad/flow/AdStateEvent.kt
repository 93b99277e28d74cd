/*
 * Adds nothing to ConfirmDialog; all behaviour comes from the inherited dialog.
 */
package app.splash.ad.flow

import app.base.core.kit.ui.dialog.confirm.ConfirmDialog

class AdStateEvent : ConfirmDialog()
