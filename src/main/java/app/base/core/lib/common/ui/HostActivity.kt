package app.base.core.lib.common.ui

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts a page's fragments: [onBack] is its back step, [closeSearch] takes it, [finishForShuQuestion] ends the page. */
abstract class HostActivity : AppCompatActivity() {
    open fun onBack() = finish()

    fun closeSearch() = onBack()

    fun finishForShuQuestion() = finish()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBack()
}
