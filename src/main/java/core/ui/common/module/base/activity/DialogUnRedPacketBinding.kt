package core.ui.common.module.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base Activity of the fragment containers (named like a binding): sets up its window, then loads the page it holds. */
abstract class DialogUnRedPacketBinding : AppCompatActivity() {

    open fun setupWindow(savedInstanceState: Bundle?) {
    }

    open fun loadContainerFragment() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        if (savedInstanceState == null) {
            loadContainerFragment()
        }
    }
}
