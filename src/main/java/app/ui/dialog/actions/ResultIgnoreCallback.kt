package app.ui.dialog.actions

/**
 * 数字结果回调
 * Ignores the given number.
 */
object ResultIgnoreCallback : (Int) -> Unit {
    override fun invoke(resultValue: Int) {
        // Ignore
    }
}
