/*
 * A click listener that logs one fixed analytics event and does nothing else; a single shared
 * instance lives in the companion object.
 */
package app.guide.dazibao

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.StringDecoder

internal class GuideStartClickListener : View.OnClickListener {
    companion object {
        val instance: GuideStartClickListener = GuideStartClickListener()
    }

    override fun onClick(v: View) {
        HookDispatcher.tracker.logEvent(StringDecoder.decode(byteArrayOf(), 155))
    }
}
