/*
 * Shows a non-cancelable confirmation dialog whose body text gets clickable links and whose two
 * buttons record the user's choice. createBinding inflates the layout and wires the buttons.
 * onActivityCreated, which runs once the view exists, passes the body text through the
 * activity-scoped LinkTextHelper and enables link movement so the spans receive taps. Agreeing
 * reports the positive result, stores the current time in AppPrefs and the key-value store,
 * notifies StartupManager, then dismisses. Disagreeing reports the negative result and dismisses.
 */
package app.ad.model

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.gate.HookDispatcher as EventTracker
import app.service.core.init.manager.StartupManager
import app.ui.base.ScreenMetrics as ScreenUtils
import app.ui.dialog.binding.NetworkCheckBinder as BaseDialogFragment
import app.storage.kv.KvStore as KeyValueStore
import app.open.main.data.prefs.AppPrefs
import app.open.main.databinding.ConfirmLayoutBinding
import app.crypto.codec.XorBase64Decoder
import shaded.strings.decode.StringDecoder
import kotlin.math.roundToInt

class PrivacyDialog :
    BaseDialogFragment() {
    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding10: ConfirmLayoutBinding

    // Scoped to the host activity
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(LinkTextHelper::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding10 = ConfirmLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        binding10.agreeButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 173))
            submitValue(DialogInterface.BUTTON_POSITIVE)
            // The time is taken once, so both stores receive the same value.
            val ts = System.currentTimeMillis()
            AppPrefs.getInstance().setAgreedAt(ts)
            KeyValueStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 186), ts)
            // Runs only after both timestamp writes have been made.
            StartupManager.instance.onAgreed()
            // Unlike dismiss, dismissAllowingStateLoss does not throw when the dialog is closed
            // after the fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        binding10.disagreeButton.setOnClickListener {
            EventTracker.track(XorBase64Decoder.decode(byteArrayOf(), 123))
            submitValue(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        return binding10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }

    /**
     * 80% of the screen width, rounded; for example, 1080 px gives 864.
     */
    override fun getDialogWidth(): Int =
     (ScreenUtils.screenWidth() * 0.8f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This replaces the layout's own text with its linked copy; without LinkMovementMethod the
        // ClickableSpans would never receive clicks.
        binding10.contentText.text = viewModel.linkify(binding10.contentText.text)
        binding10.contentText.movementMethod = LinkMovementMethod.getInstance()
        EventTracker.track(XorBase64Decoder.decode(byteArrayOf(), 143))
    }
}
