package app.feed.ad.route

import ad.dialog.AdLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.vellafen.api.biz.ad.AdActivity

internal class GateInitializer(
    private val activity: FragmentActivity,

) : (Int) -> Unit {
    override fun invoke(result: Int) {
        FeedAdRouter
        if (activity.isDestroyed || activity.isFinishing){
            return
        }
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Restores the id bytes in place before building the string
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (255 xor bytes[0].toInt()).toByte()
        val id = String(bytes, Charsets.UTF_8)
        AdLauncher.instance
            .launchAdRequest(
                activity,
                AdActivity.AdParams(id).apply {
                    isVisible = false
                },
                true,
                AdStatusLogger
            )
    }
}
