package app.core.common.platform.ui.dialog.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.bridge.router.Callback2
import app.storage.util.AppContext

/** A view model that follows its own start and stop: [start] runs [onStart], clearing it runs [onStop]. */
abstract class ConfirmDialog : ViewModel(), Callback2 {
    abstract fun onStart()

    abstract fun onStop()

    override fun start() = onStart()

    fun appContext(): Context = AppContext.context

    override fun onCleared() = onStop()
}
