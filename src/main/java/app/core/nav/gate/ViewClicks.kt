/*
 * Both helpers forward only the first click in each 500 ms window.
 */
package app.core.nav.gate

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/** 防抖点击监听。 */
fun View.setDebouncedClickListener(
    listener: View.OnClickListener
) {
    // Example: clicks at 0, 200 and 600 ms reach the listener at 0 and 600 only.
    clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

/** 防抖点击监听。 */
fun View.setDebouncedClickListener(
    handler: (View) -> Unit
) {
    clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {  handler.invoke(this) }
}
