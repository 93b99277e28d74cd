/*
 * Ad container backed by an Activity. Its parent is the window's content view, closing does
 * nothing, and bindAd stores a tag that isBound compares by equality.
 */
package view.target

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ad.render.container.AdContainer

class ActivityTarget(private val activity: Activity) : AdContainer {
    override fun isBound(obj: Any): Boolean {
        return this.tag == obj
    }

    private var tag: Any? = null

    override fun getActivity(): Activity {
        return activity
    }

    override fun close() {}
    override fun getParent(): ViewGroup? {
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    override fun bindAd(tag: Any) {
        this.tag = tag
    }
}
