/*
 * Names the string keys under which the popup host's page arguments are stored and read, so that
 * writer and reader agree on each key.
 */
package app.feature.popup.core.model

/** The keys of the popup host's page arguments (see PageArgs). */
object PopupKeys {
    const val KEY_SOURCE = "source"
    const val KEY_FRAGMENT = "fragment"
    const val KEY_ANIMATE = "animate"
    const val KEY_BACK_DISMISS = "back_dismiss"
    const val KEY_DIM = "dim"
    const val KEY_ENTER_ANIM = "enter_anim"
    const val KEY_EXIT_ANIM = "exit_anim"
    const val KEY_GRAVITY = "gravity"
    /**
     * There is one padding key per side of the popup.
     */
    const val KEY_PADDING_LEFT = "padding_left"
    const val KEY_PADDING_RIGHT = "padding_right"
    const val KEY_PADDING_TOP = "padding_top"
    const val KEY_PADDING_BOTTOM = "padding_bottom"
    const val KEY_FULL_SCREEN = "full_screen"
}
