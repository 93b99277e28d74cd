package app.base.util.context

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity behind this context, if any. */
fun Context.getFragmentActivity(): FragmentActivity? = app.progress.context.getFragmentActivity(this)
