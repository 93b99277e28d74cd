/*
 * Forwards both routing calls to whichever FragmentRouter the inherited ValueHolder holds at call
 * time, logging each call first. When no router is held, each call gives a fixed answer instead of
 * throwing, so callers can use the lazily created singleton before a router is attached.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import app.ad.functional.ValueConsumer
import app.network.client.ValueHolder
import common.strings.StringDecoder

/**
 * Generic navigation router container that forwards to the held router.
 */
class NavigationRouter private constructor() : ValueHolder<FragmentRouter>(), FragmentRouter {

    companion object {
        val instance: NavigationRouter by lazy { NavigationRouter() }

        init {
            // The decoded value is not used.
            XorBase64Decoder.decode(byteArrayOf(), 206)
        }
    }

    override fun checkPermission(callback: ValueConsumer<Boolean>) {
        FragmentLogTag.info(XorBase64Decoder.decode(byteArrayOf(), 70), StringDecoder.decode(
            byteArrayOf(), 124
        ))
        val router = value
        // Without a held router the callback still fires, with false, so a caller waiting on it is
        // not left without an answer.
        if (router == null) {
            FragmentLogTag.error(XorBase64Decoder.decode(byteArrayOf(), 103), XorBase64Decoder.decode(byteArrayOf(), 239))
            callback.accept(false)
            return
        }
        router.checkPermission(callback)
    }

    override fun createFragment(id: Int, tag: String): Fragment? {
        FragmentLogTag.info(StringDecoder.decode(byteArrayOf(), 56), XorBase64Decoder.decode(byteArrayOf(), 247) + id)
        val router = value
        // Null here means no router is held yet, which callers cannot tell apart from the held
        // router returning no fragment.
        if (router == null) {
            FragmentLogTag.error(XorBase64Decoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 52))
            return null
        }
        return router.createFragment(id, tag)
    }
}
