package app.config.ui

import androidx.fragment.app.FragmentManager

/** Opens the debug console page as a dialog over the activity. */
class ConfirmDialog {
    private var fragmentManager: FragmentManager? = null
    private var tag: String = ""

    fun setup(fragmentManager: FragmentManager, tag: String): ConfirmDialog {
        this.fragmentManager = fragmentManager
        this.tag = tag
        return this
    }

    /** Shows the console; [onShown] gets the page. */
    fun show(onShown: (CleanPageController) -> Unit) {
        val manager = fragmentManager ?: return
        val page = ConsoleListFragment2()
        page.show(manager, tag)
        onShown(page)
    }
}
