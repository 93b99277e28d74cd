package app.wechat.login.state

import java.util.concurrent.CopyOnWriteArraySet

internal class LoginStateHolder {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val lazyInstance: LoginStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginStateHolder()
        }
    }
}
