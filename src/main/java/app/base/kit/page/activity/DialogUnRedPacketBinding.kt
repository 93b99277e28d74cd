package app.base.kit.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Page base: sets its content, then sets the page up; releases on destroy; back goes through the back dispatcher. */
abstract class DialogUnRedPacketBinding : AppCompatActivity() {

    open fun initContentView() {}

    open fun setup() {}

    open fun onRelease() {}

    /** Ends the page. */
    fun finishPage() = finish()

    open fun onBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
        setup()
    }

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }
}
