/*
 * Ad container backed by a ViewGroup the caller supplies. It returns that group as the parent,
 * empties it on close, and has no Activity.
 */
package view.target

import android.app.Activity
import android.view.ViewGroup
import ad.render.container.AdContainer
import app.crypto.codec.XorBase64Decoder

class ViewGroupTarget(private val viewGroup: ViewGroup) : AdContainer {
    override fun isBound(obj: Any): Boolean {
        return tag == obj
    }

    private var tag: Any? = null

    override fun close() {
        viewGroup.removeAllViews()
    }

    override fun getParent(): ViewGroup {
        return viewGroup
    }

    override fun getActivity(): Activity? {
        return null
    }

    /**
     * Replaces any earlier tag, so isBound only matches the most recent binding.
     */
    override fun bindAd(tag: Any) {
        this.tag = tag
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 120)
        }
    }
}
