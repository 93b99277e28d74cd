package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base Activity of the bound pages: [initLayout] sets the page's content once the platform's creation has run. */
abstract class CoreActivity : AppCompatActivity() {
    open fun initLayout() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }
}
