/*
 * A button whose text size follows a shared scale factor: attaching calls the scaler's register
 * and detaching removes the scaler's scaleObserver from the shared ScaleModel scale, both skipped
 * in the layout editor.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.textscale.TextScaler
import app.sdk.module.core.scale.ScaleModel

class TextScaleButton @JvmOverloads constructor(
  context: Context,
  attr: AttributeSet? = null,
  def: Int = 0
) : AppCompatButton(context, attr, def) {

  @JvmField
  val scaler = TextScaler(this, context, attr, def)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (!isInEditMode) scaler.register()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (!isInEditMode) ScaleModel.getInstance().scale.removeObserver(scaler.scaleObserver)
  }

  fun setBaseTextSize(size: Float) {
    scaler.baseTextSize = size
    // 2 = TypedValue.COMPLEX_UNIT_SP
    scaler.textSizeUnit = 2
    // The size is applied right away, already multiplied: a base of 14 with a scale of 1.2 is set
    // as 16.8 sp.
    scaler.textView.setTextSize(2, size * scaler.scale)
  }

}
