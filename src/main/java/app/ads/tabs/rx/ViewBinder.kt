/*
 * Abstract contract for putting content into a supplied view through bindView.
 */
package app.ads.tabs.rx

import android.view.View

abstract class ViewBinder {
    abstract fun bindView(view: View)
}
