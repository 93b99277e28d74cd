/*
 * Consumes a tab load result. A non-null Fragment value hides the loading layout and shows that
 * fragment in the container. A null value calls onLoadFailed, hides the progress view and shows
 * the result's message.
 */
package app.tab.container

import android.view.View
import androidx.fragment.app.Fragment
import app.splash.ad.databinding.TabContainerBinding
import app.splash.ad.util.FragmentHelper
import app.ad.functional.Result2
import app.ad.functional.ValueConsumer
import app.util.view.ext.impl.ViewHelper

class TabPageRenderer<T>  (val owner: BaseTabFragment) : ValueConsumer<Result2<*>> {
    override fun accept(result: Result2<*>) {
        // Only a Fragment or null passes this cast; a value of any other type throws
        // ClassCastException.
        val fragment=result.value as Fragment?
        if (fragment != null) {
            // Got a fragment — show it
            val loadingLayout = (owner.requireBinding() as TabContainerBinding).loadingLayout
            ViewHelper.setVisibilityChecked(byteArrayOf(), 147, loadingLayout, 8)
            val childFragmentManager = owner.childFragmentManager
            val container = (owner.requireBinding() as TabContainerBinding).fragmentContainer
            FragmentHelper.showFragment(childFragmentManager, fragment, container.id, "")
        } else {
            // Show error
            owner.onLoadFailed()
            val progressView = (owner.requireBinding() as TabContainerBinding).progressView
            progressView.visibility = View.GONE
            val messageText = (owner.requireBinding() as TabContainerBinding).messageText
            // A null message becomes empty text, so the view never shows the word null.
            messageText.text = result.message ?: ""
        }
    }
}
