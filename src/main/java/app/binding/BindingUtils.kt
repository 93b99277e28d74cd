/*
 * Forwards to DataBindingUtil. The binding class T is inferred from the type the caller expects,
 * so asking for a class that doesn't match the layout fails with a cast error at the call site.
 */
package app.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The app's short way to DataBindingUtil. */
object BindingUtils {
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /**
     * Returns the binding already attached to the view when one exists, rather than building a new
     * one.
     */
    fun <T : ViewDataBinding> bind(view: View): T? = DataBindingUtil.bind(view)
}
