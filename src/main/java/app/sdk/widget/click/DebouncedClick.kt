package app.sdk.widget.click

import android.os.SystemClock
import android.view.View

/** Runs [handler] on a click of [view], ignoring clicks that follow the last one within 500 ms. */
fun setDebouncedClickListener(view: View, handler: (View) -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500L) {
            last = now
            handler(it)
        }
    }
}
