package app.nav.fragment

import app.logging.android.Logger

/** Logger of the news pages (callers name it ScreenTag.instance); its tag is FragmentLogTag's. */
class ScreenTag : Logger() {
    override val tag: String
        get() = FragmentLogTag.tag

    companion object {
        @JvmField
        val instance = ScreenTag()
    }
}
