package app.widget.memory

import android.content.Context

import androidx.work.ExistingWorkPolicy

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork

import java.util.concurrent.TimeUnit

import oO00o0.o00Oo0O0.oO0OOO0o.oOo0oo0o
import oO00o0.o00Oo0O0.oo00Ooo0

object WidgetUpdateScheduler {

    var enabled = false

    fun scheduleUpdate(context: Context, refresh: Long) {
        if (!enabled) {
            return
        }
        val request = oo00Ooo0.oO0oOO0O(MemoryWidgetUpdaterWork::class.java)
            .apply {
                if (refresh > 0) {
                    this.ooOOoOo(refresh, TimeUnit.SECONDS)
                }
            }.oO0oOO0O()
        oOo0oo0o.oOoo0OoO(context).oO0oOO0O(
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 116),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
