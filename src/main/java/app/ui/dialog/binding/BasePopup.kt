package app.ui.dialog.binding

/** A popup Activity: it outlives the app's going to the background. */
interface BasePopup
