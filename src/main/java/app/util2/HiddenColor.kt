package app.util2

import android.graphics.Color

/** A colour whose text is hidden: parsed when it decodes to something, else [fallback]. */
fun hiddenColor(hidden: String, fallback: Int): Int =
    if (hidden.isEmpty()) fallback else Color.parseColor(hidden)
