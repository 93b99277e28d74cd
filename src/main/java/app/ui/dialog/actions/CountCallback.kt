package app.ui.dialog.actions

/**
 * 数字结果回调
 * Ignores the given number.
 */
object CountCallback : (Int) -> Unit {
    override fun invoke(resultValue: Int) {
        // Ignore
    }
}
