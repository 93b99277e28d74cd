package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.response.AdResponse
import app.flow.fragments.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action
import app.util.metrics.ScreenMetrics

class FlowFragmentFactory(
    private val routeSpec: FlowRouteSpec,
) : FragmentProvider {

    override fun createFragment(imageAd: AdResponse.AdItem, action: Action): Fragment {
        // Each byte is chained with its predecessor, then the first one is keyed
        val infoBytes = byteArrayOf()
        for (index in 9 downTo 1) {
            infoBytes[index] = (infoBytes[index].toInt() xor infoBytes[index - 1].toInt()).toByte()
        }
        infoBytes[0] = (infoBytes[0].toInt() xor 226).toByte()
        val adSlotInfo = String(infoBytes, Charsets.UTF_8)
        val path = routeSpec.toFlowPath()
        val idBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
        }
        idBytes[0] = (idBytes[0].toInt() xor 225).toByte()
        val adSlotId = String(idBytes, Charsets.UTF_8)
        val bundle = Bundle()
        val fragment = UnlockRedPackFragment()
        fragment.arguments = bundle
        fragment.adSlotId = adSlotId
        fragment.adSlotInfo = adSlotInfo
        fragment.leftStatusCallback = FlowPathStatusConsumer(path)
        fragment.rightStatusCallback = AdStatusLogger
        return fragment
    }

    override fun bindFlow(launcher: IntentLauncher) {
        launcher.run {
            priority = 17
            setPaging(ScreenMetrics.pagingValue, ScreenMetrics.pagingValue, ScreenMetrics.pagingValue, ScreenMetrics.pagingValue)
            singleTask = true
        }
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 69).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
