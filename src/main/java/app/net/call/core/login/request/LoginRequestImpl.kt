package app.net.call.core.login.request

import app.lib.core.base.http.api.service.ApiFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The WeChat sign-in request: posts the body it is given to the server path named by [tag]; the answer is the session's JSON. */
class LoginRequestImpl private constructor() {
    private var path = ""

    fun tag(path: String): LoginRequestImpl {
        this.path = path
        return this
    }

    fun source(body: String): Observable<String> =
        Observable.fromCallable { ApiFactory.create().post(path, body).blockingFirst() }.subscribeOn(Schedulers.io())

    companion object {
        fun create() = LoginRequestImpl()
    }
}
