package app.lib.base.ui.page.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base Activity (named like a binding): restores its state, then sets up its content. */
abstract class DialogUnRedPacketBinding : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateWithState(savedInstanceState)
        onSetupContent()
    }

    open fun onCreateWithState(savedInstanceState: Bundle?) {
    }

    open fun onSetupContent() {
    }
}
