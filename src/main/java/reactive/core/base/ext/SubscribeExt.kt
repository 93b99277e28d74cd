package reactive.core.base.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribes with the given callbacks; errors go to [onError] (ignored by default). */
fun <T : Any> Observable<T>.subscribeWithCallbacks(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
