package base.common.ext.dialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes to a dialog's results. */
fun <T> Observable<T>.show(onResult: (T) -> Unit): Disposable = subscribe { onResult(it) }
