/*
 * Records the pixel text size of every TextView under a root view on the first attach, then
 * rescales those views whenever the shared ScaleModel scale changes. It reacts to the scale only
 * while the root is attached to a window, starting to observe on attach and stopping on detach. A
 * Listener hears about each resized view and about the end of each pass.
 */
package app.textsize

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.sdk.module.core.scale.ScaleModel
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class AutoTextSizer {
	/**
	 * Last scale applied; it starts at 1 to match the unscaled sizes that were recorded.
	 */
	private var scale = 1f
	/**
	 * Counts top-level recording passes. Sizes are recorded only while it is zero, so later
	 * attaches keep the first sizes as the base.
	 */
	private var depth = 0
	// Unscaled text sizes in pixels, recorded per TextView
	private val textSizes = LinkedHashMap<View, Float>()
	private var attachListener: AttachListener? = null
	var listener: Listener? = null

	fun attach(root: View) {
		if (depth <= 0)
			recordTextSizes(root, delegate = false)
		// Applies the current scale at once, using 1 if it is null. Nothing is resized when the
		// value equals the last one applied.
		scaleObserver.onChanged(ScaleModel.getInstance().scale.value ?: 1f)
		// Calling attach again with the same root adds no second listener.
		if (attachListener?.viewRef?.get() != root) {
			val listener = AttachListener(root)
			attachListener = listener
			root.addOnAttachStateChangeListener(listener)
			if (root.isAttachedToWindow)
				listener.onViewAttachedToWindow(root)
		}
	}

	private fun recordTextSizes(view: View, delegate: Boolean) {
		if (!delegate)
			depth++
		when (view) {
			is ViewGroup -> {
				for (i in 0 until view.childCount) {
					recordTextSizes(view.getChildAt(i), delegate = true)
				}
			}
			is TextView -> {
				val size = view.textSize
				view.id
				textSizes[view] = size
			}
		}
	}

	interface Listener {
		fun onTextSizeChanged(textView: TextView, size: Float)
		fun onTextSizesApplied()
	}

	private val scaleObserver = Observer<Float> { value ->
		if (scale != value) {
			scale = value
			for ((text, size) in textSizes) {
				val textView = text as? TextView ?: continue
				// Scales from the recorded size, not the current one, so changes never compound.
				// For example, 30px at scale 1.5 gives 45px, and a later scale of 2 gives 60px.
				val newSize = size * scale
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
				listener?.onTextSizeChanged(textView, newSize)
			}
			listener?.onTextSizesApplied()
		}
	}

	private inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
		val viewRef = WeakReference(view)

		override fun onViewAttachedToWindow(v: View) {
			val context = v.context
			// Bind to the hosting activity's lifecycle when one can be found
			val owner: LifecycleOwner? = if (context is FragmentActivity) {
				context as LifecycleOwner
			} else if (context is ContextWrapper) {
				val baseContext = context.baseContext
				if (baseContext is FragmentActivity) baseContext as LifecycleOwner else null
			} else {
				null
			}
			// With no activity lifecycle found, the observer stays registered until the view
			// detaches.
			if (owner != null)
				ScaleModel.getInstance().scale.observe(owner, scaleObserver)
			else
				ScaleModel.getInstance().scale.observeForever(scaleObserver)
		}
		override fun onViewDetachedFromWindow(v: View) {
			ScaleModel.getInstance().scale.removeObserver(scaleObserver)
		}
	}

}
