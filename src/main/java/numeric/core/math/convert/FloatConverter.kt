/*
 * Truncates toward zero, so -2.7f gives -2; NaN gives 0.
 */
package numeric.core.math.convert

object FloatConverter {
    fun toInt(value: Float): Int = value.toInt()
}
