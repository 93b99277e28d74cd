package app.common.lib.page.fragment.base

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts a flow page; [finishHost] ends the flow. */
abstract class HostActivity : AppCompatActivity() {
    open fun finishHost() = finish()
}
