/*
 * Shows short, centered toasts with a custom TextView layout; showToastOnMain posts through a
 * lazily made main-looper handler, so it can be called from any thread.
 */
package app.progress.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.progress.R
import app.progress.context.ApplicationContext

val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun showToastOnMain(data: CharSequence?) {
    mainHandler.post {
        showToast(data)
    }
}

fun showToast(data: CharSequence?) {
    // Null text shows nothing.
    if (data == null)
        return
    // Built on the application context, so no activity is needed.
    Toast(ApplicationContext).apply {
        setView(
            (LayoutInflater.from(ApplicationContext)
                .inflate(R.layout.base_black_toast, null) as TextView).apply {
                text = data
            })
        duration = Toast.LENGTH_SHORT
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}
