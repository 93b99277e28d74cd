/*
 * Shows a result-returning dialog fragment only while NetworkUpdateScheduler.enabled is true,
 * posting the show step through a BaseViewHolder2 built from the LifecycleOwner passed in. The
 * posted RetryRequestTask subscribes to the fragment's observable result and forwards each emitted
 * Int to the caller's callback. When the gate is off, the request is dropped after a log line and
 * an info toast, so the callback is not invoked for that request.
 */
package app.gift.bigdialog

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.core.di.AppComponentHolder
import app.base.common.BaseViewHolder2
import app.ui.dialog.binding.IntBindingDialogFragment
import app.base.log.Logger
import app.crypto.StringCipher
import app.gift.R
import app.update.work.NetworkUpdateScheduler
import es.dmoral.toasty.Toasty
import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import es.dmoral.toasty.R as ToastyR

class ConfirmDialog(var adLoader: LifecycleOwner) {
    val app: Application = AppComponentHolder.baseAppComponent.application
    var dispatcher = BaseViewHolder2(adLoader)

    /**
     * Shows [fragment] through [dispatcher] and passes its result to [callback].
     * While [NetworkUpdateScheduler.enabled] is false, only a network error toast is shown.
     */
    fun requestUpdate(
        fragment: IntBindingDialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
        if (!NetworkUpdateScheduler.enabled) {
            Logger.create(StringCipher.decode(byteArrayOf(), 110))
                .write(StringCipher.decode(byteArrayOf(), 218))
            val message = app.getString(R.string.network_cnn_err)
            val application = AppComponentHolder.baseAppComponent.application
            // In Toasty.custom, 0 is the duration (Toast.LENGTH_SHORT), and the two trues show the
            // icon and tint the background.
            Toasty.custom(
                application,
                message,
                AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, ToastyR.color.infoColor),
                ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                0,
                true,
                true
            ).show()
            // Returning here is what keeps the fragment from being posted while updates are
            // disabled.
            return
        }
        dispatcher.post(RetryRequestTask(fragment, fragmentManager, tag, callback))
    }

    private class RetryRequestTask(
        private val fragment: IntBindingDialogFragment,
        private val fragmentManager: FragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            // The subscription starts when the dispatcher runs this task, not when requestUpdate
            // is called.
            fragment.observeWith(fragmentManager, tag).subscribeBy { result -> callback(result) }
        }
    }

    companion object
}
