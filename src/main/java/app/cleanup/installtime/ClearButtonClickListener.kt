/*
 * Runs when the search box's clear button is clicked and animates the search field back to its
 * narrow width over 400 ms. Each step's width goes to WidthAnimatorListener, and onCollapsed goes
 * to CollapseAnimatorListener.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import android.view.View
import app.core.di.AppComponentHolder as ComponentHolder
import app.manager.AppManagerActivity

class ClearButtonClickListener(
    val host: AppManagerActivity,
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        // Restores the idle toolbar: it drops focus, empties the query, shows the middle text and
        // the search button, hides the close button, and dismisses the keyboard using the decor
        // view's window token, which may be null.
        val onCollapsed: () -> Unit = {
            host.searchEditText.clearFocus()
            host.searchEditText.setText("")
            host.middleTextLayout.setVisibility(View.VISIBLE)
            host.searchCloseButton.setVisibility(View.GONE)
            host.searchButton.setVisibility(View.VISIBLE)
            host.hideKeyboard(
                host.getWindow()?.peekDecorView()?.getWindowToken()
            )
        }
        // Shrink the search box from 333dp back to 120dp
        val widths = IntArray(2)
        val resources = ComponentHolder.baseAppComponent.context.resources
        // Converts dp to whole pixels, rounding half up, using the density from the returned
        // object. For example, density 2.0 gives 333 × 2 + 0.5 = 666.5, which becomes 666 px.
        widths[0] = (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOoOooO(byteArrayOf(), 61,
            resources).density * 333.0f + 0.5f).toInt()
        val resources1 = ComponentHolder.baseAppComponent.context.resources
        widths[1] = (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooOoOooO(byteArrayOf(), 61,
            resources1).density * 120.0f + 0.5f).toInt()
        // The spread array makes the animator run from widths[0] to widths[1], so it counts down
        // from the wide value to the narrow one.
        val animator = ValueAnimator.ofInt(*widths).setDuration(400L)
        animator.addUpdateListener(WidthAnimatorListener(host))
        animator.addListener(CollapseAnimatorListener(onCollapsed))
        animator.start()
    }
}
