/*
 * Maps a remote config entry's type string to a FragmentProvider, wrapping the entry, path name,
 * tag and retain flag in a FlowRouteSpec that each provider receives. The when expression compares
 * the type against each key in order and stops at the first equal one, so a type matching several
 * keys goes to the earliest branch.
 */
package app.flow.fragments

import app.config.model2.RemoteConfig
import ads.pipe.select.AppConstants
import ad.flow.fragment.FlowFragmentFactory as AdFragmentFactory
import app.ad.flow.AdFragmentFallback
import app.ad.plaque.fragment.PlaqueFragmentFactory
import app.proxy.core.flow.page.fragments.popup.PopupFragmentFactory
import app.ad.flow.screen.ArouterFragmentFactory
import app.ad.flow.screen.FlowFragmentFactory as ScreenFragmentFactory
import app.ad.plaque.listener.PlaqueFragmentBuilder
import app.proxy.core.flow.page.fragments.shared.SharedFragmentFactory
import app.util.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import strings.codec.StringDecoder

object FlowFragmentFactory {

    /**
     * Bundles a config entry with its flow path name. The tag defaults to an empty string and
     * retain to false, so callers may pass only the entry and name.
     */
    data class FlowRouteSpec(
        val route: RemoteConfig.ConfigEntry,
        val pathName: String,
        val tag: String = "",
        val retain: Boolean = false,
    ) {
        /**
         * Reads route.type at call time, and stack order falls back to empty when null, so calling
         * this after createProvider has rewritten the type yields the new type.
         */
        fun toFlowPath(): FlowPath = FlowPath(
            pathName,
            route.type,
            route.stackOrder.orEmpty(),
            tag,
        )
    }

    /** Picks the provider for the entry's type; unknown types yield null. */
    fun createProvider(spec: FlowRouteSpec): FragmentProvider? = when (spec.route.type) {
        AppConstants.keyPrimary -> ArouterFragmentFactory(spec)
        StringDecoder.decode(byteArrayOf(), 28) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 49) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 98) -> AdFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 106) -> PlaqueFragmentFactory(spec)

        StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 92), ByteStringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 95) -> SharedFragmentFactory(
            spec
        )

        AppConstants.keySecondary -> AdFragmentFallback(spec)
        ByteStringDecoder.decode(byteArrayOf(), 109) -> ScreenFragmentFactory(spec)
        // Mutates the shared entry before building the provider, so the spec and every later
        // reader of route.type see the replaced type rather than the matched one.
        StringDecoder.decode(byteArrayOf(), 225) -> {
            spec.route.updateType(ByteStringDecoder.decode(byteArrayOf(), 160))

            ScreenFragmentFactory(spec)
        }

        ByteStringDecoder.decode(byteArrayOf(), 118) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 248) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 133) -> PopupFragmentFactory(spec)
        StringDecoder.decode(byteArrayOf(), 205) -> PopupFragmentFactory(spec)
        StringDecoder.decode(byteArrayOf(), 198) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 249) -> PlaqueFragmentBuilder(spec)
        StringDecoder.decode(byteArrayOf(), 198) -> PopupFragmentFactory(spec)
        StringDecoder.decode(byteArrayOf(), 131) -> PopupFragmentFactory(spec)
        ByteStringDecoder.decode(byteArrayOf(), 80) -> PopupFragmentFactory(spec)
        else -> null
    }
}
