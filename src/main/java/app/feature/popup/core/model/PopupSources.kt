package app.feature.popup.core.model

/** Where an out-of-app popup comes from. */
object PopupSources {
    /** Opened by an analytics hook: a popup that has no page triggers the hook again. */
    const val HOOK_SOURCE = "hook"
}
