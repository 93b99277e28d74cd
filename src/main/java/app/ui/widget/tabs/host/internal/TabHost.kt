package app.ui.widget.tabs.host.internal

/** The pipe module's log switch: whether messages of a level are written (all are, in this build). */
object TabHost {
    @JvmStatic
    fun isLogEnabled(level: Int): Boolean = true
}
