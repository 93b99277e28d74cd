/*
 * Logs the failure with its message, then posts a newly built default page so observers still
 * receive a page.
 */
package app.page.presenter

import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val presenter: PageViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        presenter.view.error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 123) + error!!.message)
        presenter.page.postValue(presenter.createDefaultPage())
    }
}
