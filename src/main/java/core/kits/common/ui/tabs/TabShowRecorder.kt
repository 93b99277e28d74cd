package core.kits.common.ui.tabs

import android.content.Context
import core.app.common.log.Logger

/** Records which home tabs were shown in this run, and which was shown last. */
class TabShowRecorder private constructor() {
    companion object {
        @JvmStatic
        val instance: TabShowRecorder by lazy { TabShowRecorder() }
    }

    val shownTypes = LinkedHashSet<Int>()

    var lastType = -1
        private set

    /** [onStart]: recorded as the home opens rather than on a tab change. */
    fun record(context: Context, type: Int, onStart: Boolean) {
        Logger.d(TabShowRecorder::class.java.simpleName, "$type $onStart")
        shownTypes.add(type)
        lastType = type
    }
}
