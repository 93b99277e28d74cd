/*
 * Image view that either shows the host application's own launcher icon or hides itself, decided
 * once in init from a session value, so later changes to that value do not affect an existing
 * view.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.crypto.codec.XorBase64Decoder
import app.config.online.SessionManager
import com.google.android.material.imageview.ShapeableImageView

class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val value: String =
            SessionManager.lookupValue(XorBase64Decoder.decode(byteArrayOf(), 195))
        // The icon is shown only when the looked-up value is empty or equals a second decoded
        // string; any other value makes the view GONE.
        if (value.isEmpty() || value == XorBase64Decoder.decode(byteArrayOf(), 102)) {
            visibility = VISIBLE
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any failure while reading the application info or loading its icon is printed and yields
        // null, leaving the view visible but without a drawable.
        return try {
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
