/*
 * Places an ad view into the parent of a softly referenced AdContainer and finds the Activity
 * behind that container. showView needs viewRef set and the container's parent present, otherwise
 * it throws; a cleared soft reference counts as no reference. getActivity and getContext prefer
 * the container's own activity, then fall back to the parent's context.
 */
package app.ad.display

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import ad.render.container.AdContainer
import app.sdk.host.AdHost
import app.text.cipher.StringCipher
import text.decode.StringDecoder
import java.lang.ref.SoftReference

class AdViewContainer : AdHost {

    /**
     * May be cleared under memory pressure, after which every lookup here yields null.
     */
    @JvmField
    var viewRef: SoftReference<AdContainer>? = null

    override fun showView(
        view: View?,
        label: String?
    ) {
        if (view == null) {
            // Fails before the container is touched, with the label in the message.
            throw Exception(StringDecoder.decode(byteArrayOf(), 200) + label + "]")
        }
        val cont = viewRef?.get()
        val realCont = cont?.getParent()
        if (realCont != null) {
            // Clears earlier children so the parent holds only the new view.
            realCont.removeAllViews()
            realCont.addView(view)
        } else {
            throw Exception(StringDecoder.decode(byteArrayOf(), 238) + label + "]")
        }
    }

    override fun getActivity(): Activity? {
        // Only one level of baseContext is checked, so a more deeply wrapped Activity yields null.
        return getViewRef()?.getActivity() ?: getViewRef()?.getParent()?.getContext()?.let { context ->
            when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext.let { if (it is Activity) it else null }
                else -> null
            }
        }
    }

    fun getViewRef(): AdContainer? {
        return viewRef?.get()
    }

    fun getContext(): Context? {
        return getViewRef()?.getActivity() ?: getViewRef()?.getParent()?.getContext()
    }

    companion object {
        init {
            // Runs the cipher once when the class loads; the result is unused.
            StringCipher.decode(byteArrayOf(), 135)
        }
    }
}
