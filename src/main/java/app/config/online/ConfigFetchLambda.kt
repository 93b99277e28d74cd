package app.config.online

import kotlin.jvm.internal.Ref
import o0o00oO0.oO0oOO0O.oO0oOO0O.ooOooOoO.oooO0O0o

class ConfigFetchLambda(val keyRef: Ref.ObjectRef<Any?>) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val appKey = keyRef.element as String
        val configApi = AdRegistry.configApiHolder.value

        val resultRef = Ref.ObjectRef<Any?>().apply { element = null }

        val fetchFlow = configApi.getAppConfig(appKey)
            .oooO0O0o(ParamsSubmitter.INSTANCE)
            .oO0O0oO(ResponseMapper<ApiResponse, OnlineConfigData>(resultRef))

        // 每条结果先交给 ReportConsumer，订阅时错误交给 ErrorReporter，订阅对象保存在 AdRegistry.activeJob
        AdRegistry.activeJob = fetchFlow.o0oooOo0(
            ReportConsumer.INSTANCE,
            o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.oOoo0OoO.oO0oOO0O.ooOOoOo,
            o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.oOoo0OoO.oO0oOO0O.o0OOOo,
            o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.oOoo0OoO.oO0oOO0O.o0OOOo
        ).oO000OO0(o0o00oO0.oO0oOO0O.oO0oOO0O.oO0oOO0O.o0OOOo.oOoo0OoO.oO0oOO0O())
            .ooOOoOo(CacheClearer.instance)
            .oooO0O0o(ErrorReporter.instance) { sample ->
                ConfigResultHandler(resultRef).invoke(sample)
            }
    }
}
