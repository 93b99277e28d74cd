/*
 * Handles a confirmed dialog by starting an ad request for the held activity. The request uses
 * AdParams with isVisible set to false and reports its outcome to AdStatusLogger.
 */
package app.feed.ad.route

import ad.dialog.AdLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.vellafen.api.biz.ad.AdActivity

internal class GateInitializer(
    private val activity: FragmentActivity,

) : (Int) -> Unit {
    /**
     * The Int result is ignored. The request runs only while the activity is alive and resumed, so
     * a late confirm after the user leaves the screen does nothing.
     */
    override fun invoke(result: Int) {
        // Touching FeedAdRouter makes sure its init block has run.
        FeedAdRouter
        if (activity.isDestroyed || activity.isFinishing){
            return
        }
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Restores the id bytes in place before building the string
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (255 xor bytes[0].toInt()).toByte()
        val id = String(bytes, Charsets.UTF_8)
        AdLauncher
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
