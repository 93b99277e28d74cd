package app.base.core.kit.ui.dialog.confirm

/** Base of the splash flow's event class (subclassed only). */
open class ConfirmDialog
