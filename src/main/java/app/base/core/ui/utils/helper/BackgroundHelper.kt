package app.base.core.ui.utils.helper

import android.content.Context
import cn.vxandroidqgx.enctsalloy.R

/** The clean header's background while some junk is left (a warning, short of the bad one). */
object BackgroundHelper {
    fun getBackgroundRes(context: Context): Int = R.drawable.cleanup_junk_warn_bg
}
