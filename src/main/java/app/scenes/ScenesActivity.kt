/*
 * Runs the scene passed as EXTRA_SCENE. The view model takes the scene and starts its ad load, and
 * the scene's confirm dialog runs in the content layout. The dialog's result resumes a coroutine
 * that waits on the ad step, then replaces the content with the scene's NEWS-style header and
 * landing fragments. A true finishEvent closes the screen at any point.
 */
package app.scenes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.functional.ValueConsumer
import app.model.TypedPayload
import app.scenes.adloading.AdLoadedCallbackLambda
import app.scenes.adloading.AdLoadingResultConsumer
import app.scenes.adloading.AdLoadingScope
import app.scenes.adloading.AdLoadingStateObserver
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * The scene run screen: runs the scene named by the TypedPayload through its steps (the scene's
 * animation page), shows the ad if one is ready, then the scene's result header and report.
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }
    val sceneViewModel: ScenesViewModel get() = viewModel

    var ad_observer: Observer<Boolean>? = null
    val actionRunner = Handler(Looper.getMainLooper())
    var is_loading = false
    var is_first_launch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes)
        viewModel.finishEvent.observe(this) { if (it == true) finish() }
        viewModel.setScene(intent.getParcelableExtra(EXTRA_SCENE))
        // LiveData observers fire only once the activity is started. A finishEvent that is already
        // true here is therefore checked directly, to stop before the ad load and the dialog.
        if (viewModel.finishEvent.value == true) {
            finish()
            return
        }
        // A re-created activity skips the ad load and the dialog, so the flow does not start over.
        if (savedInstanceState != null) return
        viewModel.loadAd()
        val content: ViewGroup = findViewById(R.id.content_layout)
        viewModel.sceneItem.showConfirmDialog(this, content, ValueConsumer { done ->
            lifecycleScope.launch {
                // Suspends until the ad step resumes the continuation; only after that is the
                // content replaced with the result.
                waitForAd(done)
                showResult()
            }
        })
    }

    /** Shows the ad when one is (or becomes) ready; resumes at once when there is none. */
    private suspend fun waitForAd(done: Boolean): Boolean = suspendCoroutine { cont ->
        val scope = AdLoadingScope(this)
        // Reports whether an ad is loaded at this moment; a null adLoaded counts as not loaded.
        AdLoadedCallbackLambda(scope, cont).invoke(viewModel.adLoaded.value == true)
        AdLoadingResultConsumer(scope, cont).accept(done)
    }

    fun observerAdLoading(continuation: Continuation<Boolean>) {
        val observer = AdLoadingStateObserver(this, continuation)
        ad_observer = observer
        // The observer is bound to this activity's lifecycle, so it is dropped when the activity
        // is destroyed.
        viewModel.adLoaded.observe(this, observer)
    }

    private fun showResult() {
        val scene = viewModel.sceneItem
        val content: ViewGroup = findViewById(R.id.content_layout)
        content.removeAllViews()
        // Removes each earlier fragment at once, even after state is saved, so it does not overlap
        // the result fragments added next.
        supportFragmentManager.fragments.forEach { supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        scene.showStyledFragment(this, findViewById(R.id.header_layout), ScenesLandingStyle.NEWS)
        scene.showLandingFragment(this, content, ScenesLandingStyle.NEWS)
    }

    companion object {
        const val EXTRA_SCENE = "scene"

        @JvmStatic
        fun startActivity(context: Context, scene: TypedPayload) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_SCENE, scene)
            // A context that is not an Activity has no task to join, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK or it throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
