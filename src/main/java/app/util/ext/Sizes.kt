package app.util.ext

import android.content.Context

/** A lazy value made on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/** dp to pixels, rounded. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun floatToInt(value: Float): Int = (value + 0.5f).toInt()
