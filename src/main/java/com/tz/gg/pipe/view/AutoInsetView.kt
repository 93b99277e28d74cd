/*
 * A transparent view whose height matches the top system window inset. onApplyWindowInsets copies
 * the insets into systemInsets on its first useful call and, when logging level 1 is enabled, logs
 * them. It requests a new layout whenever the stored top differs from the current measured height.
 * onMeasure then reports the given width size and the stored top as the height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.common.lib.core.util.log.Logger
import ads.banner.adapter.BannerAdManager as TabHost
import app.crypto.codec.oO0oOO0O

/**
 * 完全透明,主要拿到拿到insets,并设置高度与StatusBar一致
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

  /**
   * Stays all zero until insets with a positive top arrive; its top becomes the measured height.
   */
  @JvmField
  val systemInsets = Rect()

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    // A positive top means insets were already stored, so later insets pass through without
    // updating the rect or the height.
    if (systemInsets.top > 0) return insets // 只记录一次
    systemInsets.set(
        insets.systemWindowInsetLeft,
        insets.systemWindowInsetTop,
        insets.systemWindowInsetRight,
        insets.systemWindowInsetBottom
    )
    if (TabHost.isLogEnabled(1)) {
      val f = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 153) + systemInsets +
          oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 240) + hashCode() +
          oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 60) + insets.isConsumed
      Logger.d(f)
    }
    // update height;
    if (systemInsets.top != measuredHeight) requestLayout()
    // The insets are returned as received, not consumed here.
    return insets
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // 高度始终等于顶部 inset
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(widthMeasureSpec)
    // Measure modes are ignored: a width spec of 1080 with a 72 px top inset measures 1080 by 72,
    // and the height is 0 before any insets arrive.
    setMeasuredDimension(widthSize, systemInsets.top)
  }

  companion object {
    init {
      // 结果未使用
      oO0oOO0O.oO0oOO0O(byteArrayOf(), 243)
    }
  }

}
