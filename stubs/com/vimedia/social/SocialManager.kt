/* Stand-in for the VIMedia social SDK's login (com.vimedia.social, not served): every sign-in answers not signed in. */
package com.vimedia.social

import app.sdk.callback.ResultListener
import app.social.login.SocialLoginListener
import app.social.login.SocialLoginResult

class SocialManager private constructor() {
    fun login(type: Int, listener: SocialLoginListener) {
        listener.onResult(SocialLoginResult(0, "not signed in"))
    }

    fun updateUserInfo(type: Int, listener: ResultListener) {
        listener.onLoginResult(null)
    }

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
