/*
 * Turns an activity result into an ApResultEvent on the view model's adLoaded. A null result is
 * only logged. RESULT_OK posts true. Any other code is logged with its value and posts false.
 */
package app.ui.scenes.header

import android.app.Activity
import app.crypto.codec.XorBase64Decoder
import app.lib.base.core.common.state.ApEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ApResultCallback(private val presenter: WifiApViewModel) :
    ActivityResultCallback<Any> {

    override fun onActivityResult(`object`: Any?) {
        // A null result returns early without posting, so adLoaded observers get no event in that
        // case.
        `object` ?: run {
            presenter.createLogger().error(XorBase64Decoder.decode(byteArrayOf(),30))
            return
        }
        // A non-null result of any other type throws ClassCastException here.
        val adLoadResult = `object` as ActivityResult
        when (adLoadResult.resultCode) {
            Activity.RESULT_OK -> {
                presenter.createLogger().info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),14))
                presenter.adLoaded.postValue(ApEvent.ApResultEvent(true))
            }
            else -> {
                presenter
                    .createLogger()
                    .error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),58) + adLoadResult.resultCode + ")")
                presenter.adLoaded.postValue(ApEvent.ApResultEvent(false))
            }
        }
    }

}
