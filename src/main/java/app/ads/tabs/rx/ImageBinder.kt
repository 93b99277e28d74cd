/*
 * Loads a remote image URL into an ImageView with Glide, showing a light grey placeholder and the
 * shared transition from ImageTransitions.
 */
package app.ads.tabs.rx

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageBinder(var imageUrl: String) : ViewBinder() {
    override fun bindView(view: View) {
        // Throws ClassCastException when handed any view that is not an ImageView.
        val imageView = view as ImageView
        Glide.with(imageView).load(imageUrl)
            .transition(DrawableTransitionOptions().transition(ImageTransitions.factory))
            .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
            .into(imageView)
    }
}
