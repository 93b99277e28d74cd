package app.lockscreen.ui

import android.view.View
import androidx.core.view.isVisible
import app.screen.ScreenActivity
import cn.vxandroidqgx.enctsalloy.R

/** The lock screen's news loaded: its waiting text goes. */
internal class TabAction(private val host: ScreenActivity) : Runnable {
    override fun run() {
        host.findViewById<View>(R.id.progress_text)?.isVisible = false
    }
}
