package app.util.ext

import android.content.Context

/** Lazy value made on first use (no locking: UI thread only). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** [dp] in pixels on [context]'s screen. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/** Rounds [value] to the nearest whole number. */
fun floatToInt(value: Float): Int = Math.round(value)
