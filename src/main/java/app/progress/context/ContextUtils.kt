/*
 * Exposes the application, its context and resources as top-level properties, each looked up
 * through AppComponentHolder on every read, and finds a FragmentActivity behind a context.
 */
package app.progress.context

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import app.core.di.AppComponentHolder

val Resources: Resources
    get() = Application.resources

val Application: Application
    get() = AppComponentHolder.baseAppComponent.application

val ApplicationContext: Context
    get() = Application.applicationContext


fun getFragmentActivity(context: Context): FragmentActivity? {
    return if (context is FragmentActivity) {
        context
    } else if (context is ContextWrapper) {
        context.baseContext as? FragmentActivity?
    } else {
        null
    }
}
