package app.common.ui.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows a drawable resource in the image view. */
fun ImageView.loadImage(@DrawableRes res: Int) {
    setImageResource(res)
}
