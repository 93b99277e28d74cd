/*
 * Sends analytics events through TJManager, with report parameters from ReportContext added to
 * each one. Both methods build a fresh parameter map with the same false flag. The Android context
 * comes from the app component when the first event is sent.
 */
package sdk.analytics

import android.content.Context
import app.report.device.ReportContext
import app.bridge.router.EventTracker
import app.crypto.codec.text.helper.StringDecryptorHelper
import app.core.di.baseAppComponent
import com.vimedia.tj.TJManager

class AnalyticsSender : EventTracker {

    private val contextLazy = lazy {
        baseAppComponent.getContext()
    }

    override fun logEvent(event: String) {
        val params = ReportContext.buildReportParams(false)
        TJManager.getInstance().event(getContext(), event, params)
    }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        val customParams = ReportContext.buildReportParams(false)
        if (params.isNotEmpty()) {
            // putAll runs after the base map is built, so a caller key replaces the base value
            // with the same key.
            customParams.putAll(params)
        }
        TJManager.getInstance().event(getContext(), event, customParams)
    }

    private fun getContext(): Context = contextLazy.value

    companion object {
        private val TAG = StringDecryptorHelper.decode(byteArrayOf(), 132)
    }
}
