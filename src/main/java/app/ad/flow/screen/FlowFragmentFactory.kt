/*
 * Builds the flow fragment through the Router and configures the launcher that shows it.
 * createFragment logs one impression event, writes a log line that ends with the flow key, logs a
 * second impression event, then routes to a path with the FlowPath and the route's enabled flag as
 * extras. A navigation result that is not a Fragment ends in a NullPointerException. bindFlow
 * applies the same priority, insets and single-task settings as the ad variant.
 */
package app.ad.flow.screen

import androidx.fragment.app.Fragment
import app.analytics.gate.HookDispatcher
import app.config.model2.RemoteConfig
import app.router.intent.ExtraKeys
import app.router.intent.IntentLauncher
import app.ad.core.flow.log.FlowLog
import app.flow.fragments.FragmentProvider
import app.flow.fragments.FlowFragmentFactory.FlowRouteSpec
import app.sdk.module.core.action.Action
import app.util.strings.XorStringDecoder
import app.router.core.launcher.api.Router
import app.ui.base.ScreenMetrics
import app.util.common.events.names.flow.PaywallTriggerEvents
import support.text.StringDecryptorHelper

/**
 * フローパスのルート情報からフラグメントを生成し、IntentLauncher を設定します。
 */
internal class FlowFragmentFactory(private val routeSpec: FlowRouteSpec) :
    FragmentProvider {

    override fun createFragment(entry: RemoteConfig.ConfigEntry, action: Action): Fragment {
        val flowPath = routeSpec.toFlowPath()

        // The first impression event is sent before anything else, with the flow path's params.
        HookDispatcher.logEventWithParams(PaywallTriggerEvents.impressionReadLanguage(), flowPath.param)

        val logger = FlowLog.logger()
        // The message is a prefix decoded in place with key 220, a second decrypted piece (key
        // 173), then the flow key and a closing bracket.
        val message = buildString {
            // 難読化された文字列をその場で復号します
            val prefix = byteArrayOf()
            PaywallTriggerEvents.decodeInPlace(prefix, 220)
            append(String(prefix, Charsets.UTF_8))
            append(StringDecryptorHelper.decrypt(byteArrayOf(), 173))
            append(flowPath.flowKey)
            append("]")
        }
        logger.log(message)

        // The second impression event follows the log line and precedes routing.
        HookDispatcher.logEventWithParams(PaywallTriggerEvents.impressionFlowStartRead(), flowPath.param)
        // The route's enabled flag is passed to the fragment as a boolean extra.
        val obfuscated = this.routeSpec.route.isEnabled
        // A fresh Router is created on each call.
        val route = Router.create()
        val flowFragment =
            route.route(StringDecryptorHelper.decrypt(byteArrayOf(), 229))
                .withSerializable(ExtraKeys.FLOW_PATH, flowPath)
                .withBoolean(XorStringDecoder.decode(byteArrayOf(), 60), obfuscated)
                .navigation()
                // as? yields null both for a null result and for a non-Fragment result, and either
                // case throws.
                as? Fragment
                ?: throw NullPointerException(XorStringDecoder.decode(byteArrayOf(), 129))

        return flowFragment
    }

    override fun bindFlow(router: IntentLauncher) {
        // Same launcher settings as the ad screen factory: priority 17, four paging insets, single
        // task.
        router.priority = 17
        val rect = ScreenMetrics.inset()
        router.setPaging(rect, ScreenMetrics.inset(), ScreenMetrics.inset(), ScreenMetrics.inset())
        router.singleTask = true
    }
}
