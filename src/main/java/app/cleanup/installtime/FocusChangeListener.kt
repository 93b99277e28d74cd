/*
 * Widens the search field when it gains focus, animating it over 400 ms. Each step's width goes to
 * WidthAnimatorListener2, and onExpanded goes to ExpandAnimatorListener.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import android.view.View
import app.core.di.AppComponentHolder as ComponentHolder
import app.manager.AppManagerActivity

class FocusChangeListener(
    val host: AppManagerActivity,
) : View.OnFocusChangeListener {
    public override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // This checks the field's current focus, not hasFocus, so losing focus never starts an
        // animation. Collapsing is handled by the clear button.
        if (!host.searchEditText.isFocused()) return
        val onExpanded: () -> Unit = {
            this@FocusChangeListener.host.middleTextLayout.setVisibility(View.GONE)
            this@FocusChangeListener.host.searchButton.setVisibility(View.GONE)
            this@FocusChangeListener.host.searchCloseButton.setVisibility(View.VISIBLE)
        }
        // Widen the search box from 120dp to 333dp
        val widths = IntArray(2)
        val resources = ComponentHolder.baseAppComponent.context.resources
        // Rounds to the nearest pixel. For example, density 3.0 gives 120 × 3 + 0.5 = 360.5, which
        // becomes 360 px as the start width.
        widths[0] = (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOoOooO(byteArrayOf(), 61,
            resources).density * 120.0f + 0.5f).toInt()
        val resources1 = ComponentHolder.baseAppComponent.context.resources
        widths[1] = (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOoOooO(byteArrayOf(), 61,
            resources1).density * 333.0f + 0.5f).toInt()
        val animator = ValueAnimator.ofInt(*widths).setDuration(400L)
        animator.addUpdateListener(WidthAnimatorListener2(host))
        animator.addListener(ExpandAnimatorListener(onExpanded))
        animator.start()
    }
}
