/*
 * Saves the list as JSON in the lazily created cache under ApiClient.prefKey, then emits its size
 * once and completes; any failure in serializing or writing is reported as the error instead.
 */
package app.ads.tabs.rx

import app.json.provider.GsonProvider
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class ListCountEmitter<T : Any>(private val items: List<T>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        try {
            ApiClient.cacheLazy.value
                .write(ApiClient.prefKey, GsonProvider.get().toJson(items))
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }
        } catch (e: Exception) {
            // Nothing is reported once the emitter is disposed; when tryOnError returns false, the
            // error goes to RxJavaPlugins instead.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
