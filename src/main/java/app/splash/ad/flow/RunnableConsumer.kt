package app.splash.ad.flow

import app.splash.sdk.functional.Consumer

class RunnableConsumer<T>(
    val action: Runnable
) : Consumer<Boolean?> {
    override fun accept(t: Boolean?) {
        action.run()
    }
}
