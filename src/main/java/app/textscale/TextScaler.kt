/*
 * Scales a TextView's text to a base pixel size times the shared ScaleModel factor. Construction
 * reads the base size from the TextScale styleable. register() must then subscribe scaleObserver,
 * which resizes the view on each emitted scale.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.sdk.module.base.R
import app.sdk.module.core.scale.ScaleModel
import oO00o0.oOO0OO00.oO0oOO0O

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var baseTextSize = 1.0f
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
    var scale = 1.0f

    /**
     * Keeps the latest scale and sets the size in pixels; for example, a base of 20 px at scale
     * 1.5 gives 30 px.
     */
    val scaleObserver = object : Observer<Float> {
        override fun onChanged(value: Float) {
            scale = value
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = ta.getDimension(R.styleable.TextScale_android_textSize, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()
        // A missing attribute yields 0, and any value under 1 px is treated the same, so the
        // view's current pixel size becomes the base.
        if (baseTextSize < 1) {
            baseTextSize = textView.textSize
        }
    }

    fun register() {
        // Unwraps only one ContextWrapper level looking for a FragmentActivity. Without one,
        // observeForever is used, which no lifecycle removes automatically.
        val activity = when(val context = textView.context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                val c2 = context.baseContext
                if (c2 is FragmentActivity) c2 else null
            }
            else -> null
        }
        if (activity != null) {
            ScaleModel.getInstance().scale.observe(activity, scaleObserver)
        } else {
            ScaleModel.getInstance().scale.observeForever(scaleObserver)
        }
    }

    companion object {
        // decoded once when the class loads; the result is not kept
        init {
            oO0oOO0O.oooooooo(byteArrayOf(), 164)
        }
    }
}
