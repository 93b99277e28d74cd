package app.base.core.lib.di.binder

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The WeChat manager's component: the scheduler its answers are handled on, for its lifecycle owner. */
class NetworkCheckBinder(val lifecycleOwner: LifecycleOwner) {
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()

    /** The body of the sign-in request: nothing is known of the user before signing in. */
    fun request(): String = "{}"
}
