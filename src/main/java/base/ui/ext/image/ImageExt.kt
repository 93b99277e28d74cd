package base.ui.ext.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows a drawable resource in the image view. */
fun ImageView.loadIcon(@DrawableRes resId: Int) = setImageResource(resId)
