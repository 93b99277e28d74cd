/*
 * Chooses at creation which page to show over the keyguard: the charging page when the battery
 * reports charging, otherwise the lock-screen page. The chosen fragment receives the launching
 * intent's extras as arguments and goes into a bare frame with a fixed id. The activity also
 * attaches a wrapped lifecycle observer and observes the news state, bound to its own lifecycle.
 * buildParams forwards event parameters from the lock receiver.
 */
package app.screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.lockscreen.ui.AnimationGuideFragment
import app.lockscreen.ui.LockScreenFragment
import app.lockscreen.ui.LockScreenLifecycleObserver
import app.lockscreen.ui.LockStateObserver
import ad.popup.dialog.NewsStateHolder
import app.core.task.chain.callback.NetworkReceiver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import android.os.BatteryManager

/**
 * The lock screen's host: shown over the keyguard, it holds the lock-screen page [LockScreenFragment], or the
 * charging page [AnimationGuideFragment] while the phone charges.
 */
open class ScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
        lifecycle.addObserver(ObscureLifecycleEventObserverWrapper(LockScreenLifecycleObserver(this, lifecycle)))
        NewsStateHolder.newsState.observe(this, LockStateObserver(this))
        // On recreation the fragment manager restores the page by itself, so adding it again here
        // would stack a second page.
        if (savedInstanceState == null) {
            // If the BatteryManager service is null, the result counts as not charging, and the
            // lock-screen page is chosen.
            val charging = getSystemService(BatteryManager::class.java)?.isCharging == true
            supportFragmentManager.beginTransaction()
                .add(CONTAINER, (if (charging) AnimationGuideFragment() else LockScreenFragment()).apply { arguments = intent.extras },
                    if (charging) AnimationGuideFragment.TAG else LockScreenFragment.TAG)
                .commit()
        }
    }

    /** The lock screen's event parameters: the lock receiver's. */
    fun buildParams(value: Int): Map<String, String> = NetworkReceiver.getInstance().buildParams(value)

    companion object {
        // A fixed id keeps the container the same across recreation, and restored fragments need
        // that id to find their container.
        const val CONTAINER = android.R.id.content + 1
    }
}
