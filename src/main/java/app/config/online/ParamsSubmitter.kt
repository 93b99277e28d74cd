package app.config.online

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** When the config request is sent: records the update time (configDelayLambda). */
class ParamsSubmitter : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        GlobalScope.launch { configDelayLambda() }
    }

    companion object {
        @JvmField
        val INSTANCE = ParamsSubmitter()
    }
}
