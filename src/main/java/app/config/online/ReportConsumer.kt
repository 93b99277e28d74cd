package app.config.online

import io.reactivex.rxjava3.functions.Consumer
import toolkit.core.json.Introspector

/** Each fetched config is written to the config log. */
class ReportConsumer : Consumer<OnlineConfigData> {
    override fun accept(data: OnlineConfigData) {
        SessionManager.newRequest().log(Introspector.toJson(data))
    }

    companion object {
        @JvmField
        val INSTANCE = ReportConsumer()
    }
}
