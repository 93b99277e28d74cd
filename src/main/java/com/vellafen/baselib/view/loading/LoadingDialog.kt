/*
 * A centered, wrap-content loading dialog with an optional message line in the inflated progress
 * layout. The message may be set before or after creation: the setter only stores it until
 * onCreate finds the text view, and onCreate then replays it.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.colors.BasePopup
import app.ui.colors.R

class LoadingDialog(context: Context) : Dialog(context, BasePopup.BaseLoadingDialog) {

    var message: String? = null
        set(value) {
            field = value
            loadingTextView?.apply {
                // A null or empty message hides the line, and the old text is left in place rather
                // than cleared.
                val visible = !TextUtils.isEmpty(value)
                if (visible) {
                    text = value
                }

                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

    private var loadingTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            this?.attributes?.apply {
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        with(View.inflate(context, R.layout.base_progress_loading, null)) {
            loadingTextView = findViewById<TextView>(R.id.loading_text_tv)

            setContentView(
                this,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }

        // Reassigns the stored value so the setter runs now that loadingTextView exists; without
        // this, a message set before the dialog was created would not appear.
        message = message
    }
}
