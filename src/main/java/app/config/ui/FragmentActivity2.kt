/*
 * Identity transform that returns each string unchanged, used by joinToString.
 */
package app.config.ui

object FragmentActivity2 : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return value
    }
}
