/*
 * Starts a fetch of the app config for the key held in keyRef and unwraps it through
 * ResponseMapper. It then observes the result on the Android main thread and keeps the
 * subscription in AdRegistry.activeJob. The Job that ResponseMapper launches reaches
 * ConfigResultHandler through resultRef.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConfigFetchLambda(val keyRef: Ref.ObjectRef<Any?>) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        // Throws ClassCastException if keyRef does not hold a String.
        val appKey = keyRef.element as String
        val configApi = AdRegistry.configApiHolder.value

        // ResponseMapper fills this on a 200 response, and ConfigResultHandler later reads it on
        // the main thread.
        val resultRef = Ref.ObjectRef<Any?>().apply { element = null }

        val fetchFlow = configApi.getAppConfig(appKey)
            .doOnSubscribe(ParamsSubmitter.INSTANCE)
            .map(ResponseMapper<ApiResponse<OnlineConfigData>, OnlineConfigData>(resultRef))

        // 每条结果先交给 ReportConsumer，订阅时错误交给 ErrorReporter，订阅对象保存在 AdRegistry.activeJob
        AdRegistry.activeJob = fetchFlow.doOnNext(
            ReportConsumer.INSTANCE
        ).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally(CacheClearer.instance)
            .subscribeBy(FragmentDialSucDialogBinding) { sample ->
                @Suppress("UNCHECKED_CAST") ConfigResultHandler(resultRef as Ref.ObjectRef<kotlinx.coroutines.Job?>).invoke(sample)
            }
    }
}
