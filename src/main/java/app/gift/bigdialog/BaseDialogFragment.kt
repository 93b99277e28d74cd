/*
 * Provides a base for data-binding dialogs that cannot be dismissed by cancel, outside touch or
 * the back key, drawn on a transparent background with a 0.8 dim. The parent's createBinding hook
 * locks the dialog, then hands layout inflation to the subclass's createBinding2 and keeps the
 * typed result in binding2. show displays the dialog only when the IdleProgress model has progress
 * left and NetworkUpdateScheduler.enabled is true, so callers cannot count on it appearing.
 */
package app.gift.bigdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.data.callback.key.IdleProgress
import app.update.work.NetworkUpdateScheduler
import app.ui.dialog.binding.IntBindingDialogFragment
import app.ui.base.ScreenMetrics

abstract class BaseDialogFragment<T : ViewDataBinding> : IntBindingDialogFragment() {
    /**
     * Assigned only in createBinding; reading it before that hook runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding2: T

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        return ScreenMetrics.dialogWidth()
    }

    override fun getWrapHeight(): Int {
        return ScreenMetrics.dialogHeight()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // When dialog is still null here, the cancel and key settings are skipped.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        // The typed binding is stored before returning so subclasses can reach their views through
        // binding2.
        binding2 = createBinding2(inflater, container)
        return binding2
    }

    abstract fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): T

    /** The bound layout, as the countdown actions read it. */
    fun getBinding(): ViewDataBinding = binding2
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The attributes are assigned back to the window so that it applies the new dim amount.
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val idleProgress = IdleProgress.getInstance()
        idleProgress.ensureModel()
        val model = idleProgress.model
        // 仅在仍有剩余进度且开关打开时显示
        val hasProgressLeft = model.limitValue - model.currentValue > 0.0F
        // On this early return no fragment transaction is committed, so none of the lifecycle
        // callbacks run.
        if (
            hasProgressLeft.not() ||
            NetworkUpdateScheduler.enabled.not()
        ) return
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
