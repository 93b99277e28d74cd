package ad.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.functional.ValueConsumer
import ads.banner.adapter.BannerAdManager
import ad.render.model.AdResult
import app.ad.item.AdRequest
import view.target.ViewGroupTarget
import app.ad.ui.R
import app.ad.ui.databinding.OpenDialogAdBinding
import app.crash.report.DebugLog
import app.ui.dialog.binding.IntBindingDialogFragment
import app.util.codec.text.cipher.TextCipher
import app.util.outline.calls.EncodedCalls
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.cipher.StringCipher
import java.io.Serializable

class AdDialogFragment : IntBindingDialogFragment() {

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full
    /**
     * -1 is the platform's MATCH_PARENT value.
     */
    override fun getDialogWidth(): Int = -1
    override fun getWrapHeight(): Int = -1
    override val gravity: Int get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override fun getBackgroundDrawable(): Drawable =
        resources.getDrawable(android.R.color.transparent, null)


    /**
     * This assigns the lateinit binding that onViewCreated later reads for adContainer, so it must
     * run first. GONE, unlike INVISIBLE, also frees optionalView's layout space when showAd is
     * false.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = OpenDialogAdBinding.inflate(
            inflater, container, false
        )
        if (args.showAd) {
            binding.optionalView.visibility = View.VISIBLE
        } else {
            binding.optionalView.visibility = View.GONE
        }
        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            //去除黑色背景
            window.setDimAmount(0f)
        }
        return dialog
    }

    /**
     * Adapts a consumer of AdStatus into one of full AdResult values, passing on only the status
     * and dropping the request and message.
     */
    class StatusCallback(private val callback: ValueConsumer<AdStatus>) :
        ValueConsumer<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback.accept(result.status)
        }
    }

    /**
     * Runs on every dismissal, including the one onViewCreated forces. Any callback still attached
     * gets an ERROR result for args.adId, with its message picked by args.reloadable. Clearing the
     * callback afterwards means a second dismissal reports nothing.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultCallback?.let { callback ->
            val message = if (args.reloadable) {
                StringCipher.decode(byteArrayOf(), 91)
            } else {
                TextCipher.decode(byteArrayOf(), 10)
            }
            callback.accept(AdResult(AdRequest(args.adId), AdStatus.ERROR, message))
        }
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android 9 (API P) and above, the window may lay out into short-edge display cutouts.
        // Older versions skip this.
        dialog?.window?.apply {
            EncodedCalls.invokeOnView(byteArrayOf(), 136, decorView, 5638)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        val id = args.adId
        val cached = args.cached
        val tag = StringCipher.decode(byteArrayOf(), 145)
        val builder = StringBuilder()
        EncodedCalls.appendDecoded(byteArrayOf(), 110, builder, id)
        DebugLog.logInfo(
            tag,
            builder.append(TextCipher.decode(byteArrayOf(), 36)).append(cached).toString()
        )
        // An empty id stops without loading. A non-cached id whose ad BannerAdManager does not
        // report valid starts a placement load and also stops. Anything else loads the native ad
        // into adContainer. Example: id "x", cached false, isValid false gives
        // loadAdForPlacement("x"), result code -2, then dismissal.
        var needReload = true
        if (id.isEmpty()) {
            DebugLog.logInfo(
                StringCipher.decode(byteArrayOf(), 140),
                StringCipher.decode(byteArrayOf(), 22)
            )
            needReload = false
        } else if (!cached && !BannerAdManager.getInstance().isValid(id)) {
            DebugLog.logInfo(
                StringCipher.decode(byteArrayOf(), 95),
                StringCipher.decode(byteArrayOf(), 244)
            )
            BannerAdManager.getInstance().loadAdForPlacement(id)
            needReload = false
        }
        if (needReload) {
            BannerAdManager.getInstance().loadNativeAd(
                id, ViewGroupTarget(binding.adContainer),
                this, ConsentConsumer(this), AdDialogListener(this)
            )
        } else {
            // dismissAllowingStateLoss lets this run even after the fragment's state is saved. The
            // dismissal then reaches onDismiss, which sends ERROR to the callback.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serializable so it can be stored in the argument Bundle. reloadable, isReady and cancelable
     * live in the class body, so the generated equals, hashCode, copy and toString ignore them.
     * Serialization still keeps them as fields.
     */
    data class Args(
        val adId: String,
        val cached: Boolean,
        val forceReload: Boolean,
        val showAd: Boolean
    ) : Serializable {
        var reloadable = false
        var isReady = false
        var cancelable = true
    }

    /** Kept in the arguments, so that a dialog the system recreates has them. */
    private val args: Args get() = requireArguments().getSerializable(ARGS) as Args

    /**
     * Only create sets this. A fragment the system recreates has its args back but a null
     * callback, so no result is sent.
     */
    var resultCallback: ValueConsumer<AdResult<AdRequest>>? = null

    lateinit var binding: OpenDialogAdBinding

    companion object {
        private const val ARGS = "args"

        init {
            StringCipher.decode(byteArrayOf(), 250)
        }

        /**
         * Stores args in the Bundle under ARGS and attaches the callback directly to the new
         * instance.
         */
        fun create(args: Args, result: ValueConsumer<AdResult<AdRequest>>): AdDialogFragment =
            AdDialogFragment().also {
                it.arguments = Bundle().apply { putSerializable(ARGS, args) }
                it.resultCallback = result
            }

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun getArgs(fragment: AdDialogFragment): Args = fragment.args
    }
}
