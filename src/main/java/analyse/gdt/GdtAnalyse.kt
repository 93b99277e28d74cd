/*
 * Registers an AnalyticsSender with HookDispatcher whenever this routed SdkAnalyse service is
 * initialised.
 */
package analyse.gdt

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

import sdk.analytics.AnalyticsSender
import app.analytics.gate.HookDispatcher

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyse : SdkAnalyse {
    override fun init(context: Context?) {
        // The context argument is not used here.
        HookDispatcher.register(AnalyticsSender())
    }
}
