/*
 * Creates the AdPFragment for a flow route. It copies the route's four step ad names, origin, flow
 * key, params and retain flag into a FlowParams, together with the fixed value 100 and the entry's
 * enabled flag. That FlowParams reaches the fragment as a parcelable argument. A
 * PlaqueCloseListener set on the fragment wraps onComplete, so the flow completes once the
 * fragment passes it a value of zero or less. bindFlow sets single-task launching with one retry
 * and turns off auto-close and enabled.
 */
package app.ad.plaque.listener

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.model2.RemoteConfig.ConfigEntry
import app.crypto.codec.XorBase64Decoder
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.popup.scenes.flow.FlowParams
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class PlaqueFragmentBuilder(val adConfig: FlowRouteSpec) : FragmentProvider {

    override fun createFragment(entry: ConfigEntry, onComplete: Action): Fragment {
        val path = adConfig.toFlowPath()
        val param = FlowParams(
            100,
            entry.isEnabled
        )
        param.stepAd1 = path.getStepAdName(1)
        param.stepAd2 = path.getStepAdName(2)
        param.stepAd3 = path.getStepAdName(3)
        param.stepAd4 = path.getStepAdName(4)
        param.from = path.from
        param.flowKey = path.flowKey
        param.params = path.param
        param.isHasCache = adConfig.retain
        val closeListener = PlaqueCloseListener(onComplete)
        val bundle = Bundle()
        bundle.putParcelable(XorBase64Decoder.decode(byteArrayOf(), 66), param)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.closeListener = closeListener
        return fragment
    }

    override fun bindFlow(intentLauncher: IntentLauncher) {
        intentLauncher.retryCount = 1
        intentLauncher.autoClose = false
        intentLauncher.singleTask = true
        intentLauncher.enabled = false
    }

}
