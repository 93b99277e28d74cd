package app.core.base.common.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the pages shown outside the app (named like a binding): a page it holds can be closed, the page ends through [exit]. */
abstract class DialogUnRedPacketBinding : AppCompatActivity() {
    abstract fun closeFragment()

    abstract fun exit()

    abstract fun onHide()

    abstract fun screenType(): Int
}
