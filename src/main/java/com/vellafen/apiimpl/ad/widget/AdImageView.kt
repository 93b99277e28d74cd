/*
 * Image view for ads that starts one image load per URL, triggered from layout. Setting a new
 * imageUrl clears loadStarted and requests layout; the next onLayout claims the flag and hands the
 * URL to ImageLoader with a size taken from the view.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import image.loader.ImageLoader
import app.crypto.codec.XorBase64Decoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {
    val loadStarted: AtomicBoolean = AtomicBoolean(false)
    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 210)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // compareAndSet lets only the first layout after a URL change start a load; an empty URL
        // never loads.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // If either side is positive, the request is a square of the larger side, so 300 by 0
            // loads at 300 by 300. With no size at all, 360 by 640 dp is used, which is 720 by
            // 1280 px at density 2.
            if (width > 0 || height > 0) {
                val size = max(width, height)
                ImageLoader.getInstance().loadImageWithSize(this, imageUrl, 0, size, size)
            } else {
                val fallbackWidth = (360f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val fallbackHeight = (640f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.getInstance().loadImageWithSize(
                    this,
                    imageUrl,
                    0,
                    fallbackWidth,
                    fallbackHeight
                )
            }
        }
    }
}
