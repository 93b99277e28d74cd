/*
 * A text view that scales its text the same way as the button variant. Attaching writes an info
 * log entry and then calls the scaler's register. Detaching logs again and removes the scaler's
 * scaleObserver from the shared ScaleModel scale. The log calls run even in the layout editor,
 * while registering and removing do not.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.log2.AppLog
import app.textscale.TextScaler
import app.sdk.module.core.scale.ScaleModel
import app.crypto.codec.oO0oOO0O

class TextScaleTextView @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  def: Int = 0
) : AppCompatTextView(context, attr, def) {

  @JvmField
  val scaler = TextScaler(this, context, attr, def)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    AppLog.info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 184),
        oO0oOO0O.oO0oOO0O(byteArrayOf(), 209))
    if (!isInEditMode) scaler.register()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    AppLog.info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 142),
        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 254))
    if (!isInEditMode) ScaleModel.getInstance().scale.removeObserver(scaler.scaleObserver)
  }

  fun setBaseTextSize(size: Float) {
    scaler.baseTextSize = size
    // 2 = TypedValue.COMPLEX_UNIT_SP
    scaler.textSizeUnit = 2
    // The size is applied immediately in sp: a base of 12 with a scale of 1.5 is set as 18 sp.
    scaler.textView.setTextSize(2, size * scaler.scale)
  }

  companion object {
    /**
     * Runs once, when the class is first loaded.
     */
    init {
      // 结果未使用
      oO0oOO0O.oO0oOO0O(byteArrayOf(), 31)
    }
  }

}
