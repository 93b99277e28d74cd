/*
 * Builds an UnlockRedPackFragment for a flow route and sets its launch options. createFragment
 * derives two slot strings from byte tables, turns the route spec into a flow path, and puts these
 * on a new fragment with an empty argument bundle. The left status callback dispatches events
 * keyed by that path, and the right one only tracks statuses. imageAd and action are not read.
 */
package ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.model2.RemoteConfig
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ui.base.ScreenMetrics

class FlowFragmentFactory(
    private val routeSpec: FlowRouteSpec,
) : FragmentProvider {

    override fun createFragment(imageAd: RemoteConfig.ConfigEntry, action: Action): Fragment {
        // Each byte is chained with its predecessor, then the first one is keyed
        val infoBytes = byteArrayOf()
        for (index in infoBytes.size - 1 downTo 1) {
            infoBytes[index] = (infoBytes[index].toInt() xor infoBytes[index - 1].toInt()).toByte()
        }
        if (infoBytes.isNotEmpty()) infoBytes[0] = (infoBytes[0].toInt() xor 226).toByte()
        val adSlotInfo = String(infoBytes, Charsets.UTF_8)
        val path = routeSpec.toFlowPath()
        val idBytes = byteArrayOf()
        for (index in idBytes.size - 1 downTo 1) {
            idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
        }
        if (idBytes.isNotEmpty()) idBytes[0] = (idBytes[0].toInt() xor 225).toByte()
        val adSlotId = String(idBytes, Charsets.UTF_8)
        val bundle = Bundle()
        val fragment = UnlockRedPackFragment()
        fragment.arguments = bundle
        fragment.adSlotId = adSlotId
        fragment.adSlotIdSecond = adSlotInfo
        // A new consumer is made for each fragment, so each fragment's events carry its own
        // route's path parameter.
        fragment.leftStatusCallback = FlowPathStatusConsumer(path)
        // AdStatusLogger is one shared object typed over Any?, so this cast only relabels its type
        // argument.
        fragment.rightStatusCallback = AdStatusLogger as ValueConsumer<AdStatus>
        return fragment
    }

    override fun bindFlow(launcher: IntentLauncher) {
        launcher.run {
            // bindFlow only sets fields on the launcher: priority 17, all four paging values from
            // ScreenMetrics, and single-task mode.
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
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 69).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
