package app.ui.dialog.binding

/** The binding dialog whose result is the pressed button's index (the name most dialogs import). */
typealias IntBindingDialogFragment = NetworkCheckBinder
