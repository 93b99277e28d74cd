package app.screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.lockscreen.ui.LockScreenFragment

/** The lock screen's host: shown over the keyguard, it holds the lock-screen page [LockScreenFragment]. */
open class ScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(CONTAINER, LockScreenFragment().apply { arguments = intent.extras }, LockScreenFragment.TAG)
                .commit()
        }
    }

    companion object {
        const val CONTAINER = android.R.id.content + 1
    }
}
