package app.update.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.core.di.AppComponentHolder
import app.crypto.codec.StringDecryptorHelper
import com.mc.cpyr.lib_common.http.NetworkUpdate
import common.codec.StringDecoder
import java.util.concurrent.TimeUnit
import oO00o0.o00Oo0O0.oO0OOO0o.oOo0oo0o
import oO00o0.o00Oo0O0.oo00Ooo0

object NetworkUpdateScheduler {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    @JvmField
    @Volatile
    var enabled: Boolean = true

    @JvmStatic
    fun scheduleUpdate(delay: Long) {
        val builder = oo00Ooo0.oO0oOO0O(NetworkUpdate::class.java)
            .run { if (delay > 0) ooOOoOo(delay, TimeUnit.SECONDS) else this }
        // Tag the request through the builder's tag set
        builder.ooOOoOo.add(StringDecryptorHelper.decrypt(byteArrayOf(), 205))
        val request = builder.oO0oOO0O()

        oOo0oo0o.oOoo0OoO(context)
            .oO0oOO0O(
                StringDecoder.decode(byteArrayOf(), 97),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }
}
