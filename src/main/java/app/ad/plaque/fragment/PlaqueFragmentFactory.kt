package app.ad.plaque.fragment

import androidx.fragment.app.Fragment
import app.ad.flow.screen.AdScreenFragment
import app.analytics.gate.HookDispatcher
import app.config.model2.ConfigEntry
import app.crypto.codec.XorBase64Decoder
import app.flow.fragments.FlowRouteSpec
import app.flow.fragments.FragmentProvider
import app.router.intent.IntentLauncher
import app.sdk.module.core.action.Action

class PlaqueFragmentFactory(val adConfig: FlowRouteSpec) :
    FragmentProvider {

    companion object {
        init {
            // decoded once at class load, the result is not kept
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 238).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun createFragment(entry: ConfigEntry, onComplete: Action): Fragment {
        val flowPath = adConfig.toFlowPath()
        val eventBytes = byteArrayOf()
        var index = 20
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 71).toByte()
        HookDispatcher.reportEvent(String(eventBytes, Charsets.UTF_8), flowPath.param)
        return AdScreenFragment.FACTORY.newInstance(
            XorBase64Decoder.decode(byteArrayOf(), 158),
            PlaqueFragmentFactoryListener(flowPath)
        )
    }

    override fun bindFlow(intentLauncher: IntentLauncher) {
        intentLauncher.priority = 80
        intentLauncher.setPaging(0, 0, 0, 0)
        intentLauncher.isSingleTask = true
    }
}
