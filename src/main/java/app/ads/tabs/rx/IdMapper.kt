/*
 * RxJava function that maps any Long to the shared empty Observable, which completes without
 * emitting.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty

class IdMapper<T: Any, R: Any> : Function<Long, Observable<Any>> {

    override fun apply(t: Long): Observable<Any> {

        val viewModel = ConsoleViewModel

        val wrapper = ObservableEmpty.INSTANCE

        return wrapper
    }

    companion object {
        @JvmField
        val INSTANCE = IdMapper<Any, Any>()
    }
}
