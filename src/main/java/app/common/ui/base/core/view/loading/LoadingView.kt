package app.common.ui.base.core.view.loading

/** A page that shows a loading state while its content loads. */
interface LoadingView {
    fun showLoading()

    fun hideLoading(success: Boolean, error: Throwable?)
}
