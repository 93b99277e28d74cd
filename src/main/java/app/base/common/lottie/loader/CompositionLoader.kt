package app.base.common.lottie.loader

import android.util.Log
import app.storage.util.AppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/** Loads the [request]'s animation from the assets; a file that can't be read ends the stream empty (and is logged). */
class CompositionLoader(private val request: Request) {
    fun load(transformer: ObservableTransformer<LottieComposition, LottieComposition>): Observable<LottieComposition> =
        Observable.create<LottieComposition> { emitter ->
            val result = LottieCompositionFactory.fromAssetSync(AppContext.context, request.assetName)
            result.value?.let { emitter.onNext(it) } ?: Log.w("CompositionLoader", "no animation " + request.assetName, result.exception)
            emitter.onComplete()
        }.compose(transformer)
}
