/*
 * Maps modes 1, 2 and 3 to scale factors 1.0, 1.2 and 1.3, and any other mode to 1.2.
 */
package app.sdk.module.core.scale

import androidx.arch.core.util.Function

class ModeToScaleMapper(private val model: ScaleModel) : Function<Int, Float> {
    override fun apply(input: Int): Float {
        return when (input) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
