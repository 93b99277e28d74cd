package app.progress.toast

/** Object form of the toast helpers, as many callers name them. */
object ToastUtils {
    @JvmStatic
    fun show(data: CharSequence?) = showToast(data)

    @JvmStatic
    fun showToast(data: CharSequence?) = app.progress.toast.showToast(data)

    @JvmStatic
    fun showToastOnMain(data: CharSequence?) = app.progress.toast.showToastOnMain(data)
}
