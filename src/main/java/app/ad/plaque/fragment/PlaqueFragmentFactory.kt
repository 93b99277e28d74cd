/*
 * Builds the ad screen fragment for one flow route. createFragment turns the route spec into a
 * flow path and reports an event carrying that path's params. It then gives AdScreenFragment a
 * PlaqueFragmentFactoryListener, which reports later ad status changes against the same path.
 * bindFlow sets the launch options for this screen on the intent launcher.
 */
package app.ad.plaque.fragment

import androidx.fragment.app.Fragment
import app.ad.flow.screen.AdScreenFragment
import app.analytics.gate.HookDispatcher
import app.config.model2.RemoteConfig.ConfigEntry
import app.crypto.codec.XorBase64Decoder
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class PlaqueFragmentFactory(val adConfig: FlowRouteSpec) :
    FragmentProvider {

    companion object {
        init {
            // decoded once at class load, the result is not kept
            val bytes = byteArrayOf()
            // The loop walks from the last byte down to index 1, so each byte is XORed with its
            // predecessor before that predecessor is changed. Byte 0 then takes the fixed key.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 238).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun createFragment(entry: ConfigEntry, onComplete: Action): Fragment {
        val flowPath = adConfig.toFlowPath()
        val eventBytes = byteArrayOf()
        var index = eventBytes.size - 1
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 71).toByte()
        HookDispatcher.reportEvent(String(eventBytes, Charsets.UTF_8), flowPath.param)
        return AdScreenFragment.newInstance(
            XorBase64Decoder.decode(byteArrayOf(), 158),
            PlaqueFragmentFactoryListener(flowPath) as ValueConsumer<AdStatus>
        )
    }

    /**
     * Sets a priority of 80, zero paging on all four sides and single-task launching.
     */
    override fun bindFlow(intentLauncher: IntentLauncher) {
        intentLauncher.priority = 80
        intentLauncher.setPaging(0, 0, 0, 0)
        intentLauncher.singleTask = true
    }
}
