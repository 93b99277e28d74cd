/*
 * A full-screen guide fragment that plays an animation loaded at layout time, binds an
 * activity-scoped view model and refreshes it in a coroutine, and watches battery data. Several
 * strings are rebuilt at runtime by XOR-chaining stored bytes. A popup is wired to the close view
 * once that view is posted. A title animation runs on each resume and is cancelled on view
 * destroy. A child fragment from the router is added to the container when the router returns one.
 */
package app.lockscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.anim.text.AnimatorHolder
import app.base.common.lottie.loader.CompositionLoader
import app.base.common.lottie.loader.Request
import app.base.common.ui.fragment.ad.BaseAdFragment
import app.lifecycle.callback.LifecycleCallback
import app.core.task.chain.callback.KeyConstants
import app.lockscreen.core.charging.res.R
import app.lockscreen.core.charging.res.databinding.FragmentAnimationGuideBinding
import app.clock.TimeWidget
import app.crypto.codec.XorBase64Decoder
import ads.lifecycle.Battery
import app.nav.fragment.NavigationRouter
import app.util.common.arch.lifecycle.ext.addLifecycleCallback
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch

class AnimationGuideFragment : BaseAdFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance; it is
     * created on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeWidget::class.java)
    }

    companion object {
        val TAG: String = run {
            // Each stored byte is XOR-chained with the one before it; the first one with a fixed key
            val bytes = byteArrayOf()
            // Runs downward so each byte is XORed with its predecessor while that predecessor
            // still holds its stored value. For example, stored 5 then 3 gives 3 xor 5 = 6 at the
            // second position.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (76 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

    }

    override fun initLayout() {
        val bytes = byteArrayOf()
        // The cap of 19 means only the first 20 bytes are chain-decoded; any later bytes stay as
        // stored.
        for (i in minOf(19, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 202).toByte()
        val request = Request(
            String(bytes, Charsets.UTF_8),
            ""
        )
        // bindUntilDestroy ties the load to the fragment's lifetime; each emitted composition
        // replaces the one on the animation view.
        CompositionLoader(request).load(bindUntilDestroy())
            .subscribeBy(onNext = {
                (binding as FragmentAnimationGuideBinding).animationView.setComposition(it)
            })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        val closeView = (binding as FragmentAnimationGuideBinding).closeView
        // Posting defers setup until the view has been laid out; the context check skips it if the
        // fragment has detached by then.
        closeView.post {
            if (closeView != null && context != null) {
                val popup: EasyPopup = EasyPopup()

                popup.oo00Ooo0 = false
                popup.oooO0O0o = requireContext()
                popup.oo00Oo0O = null
                popup.o0oo0OO0 = R.layout.lsc__popupwindow_settings
                popup.oO000OO0 = true
                popup.O0OO000 = CloseNewsPopup(this)
                popup.oO0O0oO = AdCallbackBase(closeView)
                // Called only after every field above is set.
                popup.oO0oOO0O()
                closeView.setOnClickListener(PopupClickListener(popup, closeView))
            }
        }
        (binding as FragmentAnimationGuideBinding).viewModel = viewModel
        scope.launch {
            viewModel.refresh()
        }

        val readEntry = KeyConstants.createReadEntry()
        val eventBytes = byteArrayOf()
        // Here the cap of 26 limits chain decoding to the first 27 bytes.
        for (i in minOf(26, eventBytes.size - 1) downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 44).toByte()
        readEntry.report(String(eventBytes, Charsets.UTF_8))
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        Battery.batteryLiveData.observe(viewLifecycleOwner, ProgressObserver(this))

        val animatorHolder = AnimatorHolder()
        animatorHolder.duration = 2800
        viewLifecycleOwner.lifecycle.addLifecycleCallback(object : LifecycleCallback {
            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {

            }

            // Starts the title animation again on every resume.
            override fun onResume(owner: LifecycleOwner) {
                animatorHolder.start((binding as FragmentAnimationGuideBinding).titleText)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The animator may be null if onResume never ran.
                animatorHolder.animator?.cancel()
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
        val route = NavigationRouter.instance.createFragment(0,
            XorBase64Decoder.decode(byteArrayOf(), 204))
        // The router may return null, in which case no child fragment is added.
        if (route != null) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, route,
                    XorBase64Decoder.decode(byteArrayOf(), 57))
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentAnimationGuideBinding).titleText.text =
            XorBase64Decoder.decode(byteArrayOf(), 146)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is not attached to the container, because the fragment manager attaches the
        // view itself.
        return FragmentAnimationGuideBinding.inflate(inflater, container, false)
    }
}
