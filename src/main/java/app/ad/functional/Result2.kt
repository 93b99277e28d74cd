/*
 * Result2 carries an integer code with an optional message and an optional value of type T, and
 * isZero is true only when code equals OK, which is 0.
 */
package app.ad.functional

/**
 * 操作结果封装
 */
data class Result2<T>(
    var code: Int,
    var message: String? = null,
    var value: T? = null
) {
    companion object Defaults {
        const val OK = 0
    }

    /** code 是否为 0 */
    val isZero: Boolean
        get() = code == OK

    /**
     * The builder, the value and a closing parenthesis are passed separately to the helper, so
     * value is not appended to the builder here.
     */
    override fun toString(): String =
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oOooo00o(
            StringBuilder()
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 163)).append(code)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 114)).append(message)
                .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 135)),
            value, ')'
        )
}
