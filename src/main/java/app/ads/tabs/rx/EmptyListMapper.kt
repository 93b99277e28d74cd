/*
 * RxJava mapper that unwraps the list from an ApiResponse and returns an empty list when data is
 * null.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.functions.Function

class EmptyListMapper<T, R> : Function<ApiResponse<List<T>>, List<T>> {

    override fun apply(t: ApiResponse<List<T>>): List<T> {

        return t.data
            ?: emptyList(
            )
    }

    companion object {
        /**
         * Shared stateless instance exposed as a static field to Java callers.
         */
        @JvmField
        val Wrapper= EmptyListMapper<Any,Any?>()
    }
}
