/*
 * Base for dialogs whose content is a data binding and whose result reaches callers as an Rx
 * Observable. Subclasses provide the binding through createBinding, which onCreateView stores, and
 * the result channel through createObserver. onCreateDialog returns an AppCompatDialog that sizes
 * and styles its window from the overridable width, height, ratio and gravity hooks. A frame
 * callback posted in onActivityCreated makes the fragment the binding's lifecycle owner, and
 * onDestroyView undoes that.
 */
package app.ui.dialog.binding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.ui.base.ListViewHolder
import app.ui.base.ScreenMetrics
import app.ui.drawable.GuideBackgroundDrawable
import app.util.ext.createLazy
import app.util.ext.dpToPx
import app.util.ext.floatToInt
import io.reactivex.Observable
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

abstract class BindingDialogFragment<T> : ListViewHolder() {

    /**
     * Public so DialogFrameCallback can reach it; it stays null until onCreateView runs, and also
     * when createBinding returns null.
     */
    var dialogBinding: ViewDataBinding? = null

    /**
     * Shared by submitValue and observeWith and created by whichever runs first, so values
     * submitted later reach the stream already handed to callers.
     */
    private var observer: ReactiveFragmentResultObserver<T>? = null

    private val backgroundLazy = createLazy {
        GuideBackgroundDrawable(context, Color.WHITE).apply {
            // The 8 dp radius is skipped when there is no context on first access, which leaves
            // square corners.
            context?.let { setCornerRadius(dpToPx(it, 8)) }
        }
    }

    protected open fun getBackgroundDrawable(): Drawable = backgroundLazy.value

    protected open fun getDialogWidth(): Int {
            // Reserves 72 dp of horizontal margin: at density 3 that is 216 px, so a 1080 px
            // screen gives 864; without a context it falls back to 72 raw pixels.
            val pad = context?.let { dpToPx(it, 72) } ?: 72
            return ScreenMetrics.screenWidth() - pad
    }

    /** Height used when no ratio is set: -1 = MATCH_PARENT, -2 = WRAP_CONTENT (default) */
    protected open fun getWrapHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Width divided by height: with width 864 and ratio 1.6 the window height becomes 540, while a
     * ratio of 0 or less falls back to getWrapHeight.
     */
    protected var widthRatio = 0.0F

    /** negative = no elevation override */
    protected val elevation: Int = -1

    /** 0 = keep the window's default gravity */
    protected open val gravity: Int
        get() = 0

    /**
     * Called last in window setup, so changes made here override the defaults applied before it.
     */
    protected open fun onWindowConfigured(window: Window) {}

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding?

    protected abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds the lifecycle owner on the next frame through DialogFrameCallback instead of doing
        // it here.
        Choreographer.getInstance().postFrameCallback(DialogFrameCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialogBinding = createBinding(inflater, container)
        return dialogBinding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BindingDialogWindow(context, theme)
    }

    private inner class BindingDialogWindow(
        context: Context?,
        theme: Int,
    ) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.run {
                setBackgroundDrawable(getBackgroundDrawable())
                val width = getDialogWidth()
                // a positive ratio derives the height from the width
                setLayout(
                    width,
                    if (widthRatio > 0.0F && width > 0) floatToInt(width / widthRatio) else getWrapHeight(),
                )
                // Lets the rounded background outline clip the window content on API 22 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }
                if (this@BindingDialogFragment.elevation >= 0) {
                    decorView.elevation = this@BindingDialogFragment.elevation.toFloat()
                }
                if (this@BindingDialogFragment.gravity != 0) {
                    this.setGravity(this@BindingDialogFragment.gravity)
                }
                onWindowConfigured(this)
            }
        }

        override fun onStart() {
            super.onStart()
            // Clears the decor padding each time the dialog starts, so the content spans the full
            // width set in onCreate.
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds and drops the fragment as owner, so the binding stops observing it once the view
        // is gone.
        dialogBinding?.run {
            unbind()
            setLifecycleOwner(null)
        }
    }

    open fun submitValue(value: T) {
        if (observer == null) {
            observer = createObserver()
        }
        observer?.submit(value)
    }

    fun observeWith(fm: FragmentManager, tag: String?): Observable<T> {
        if (observer == null) {
            observer = createObserver()
        }
        return observer!!.observe(fm, tag, this)
    }
}
