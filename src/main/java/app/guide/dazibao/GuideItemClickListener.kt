/*
 * Handles a click on the guide's highlighted target. It forwards the click to the real anchor
 * view, then logs an analytics event that carries the DazibaoGuide's state as text.
 */
package app.guide.dazibao

import android.view.View
import app.analytics.gate.HookDispatcher
import app.crypto.codec.StringDecoder
import app.router.impl.ArgMap

internal class GuideItemClickListener(private val parent: GuideCreateLambda) : View.OnClickListener {
    override fun onClick(v: View) {
        this.parent.parent.anchorView.performClick()
        // Reading guideLazy.value creates the DazibaoGuide on first access and reuses it after
        // that.
        val value = this.parent.parent.guideHolder.guideLazy.value.state.toString()
        val extra = ArgMap.buildParams(byteArrayOf(), 191, value)
        extra.put(StringDecoder.decode(byteArrayOf(), 113), value)
        val tracker = HookDispatcher.tracker
        ArgMap.trackEvent(byteArrayOf(), 182, tracker, extra)
    }
}
