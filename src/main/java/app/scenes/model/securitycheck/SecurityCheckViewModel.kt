/*
 * Runs a three-step security check on the current Wi-Fi network and reports it through two
 * observables. getTaskData resets progress and returns a Bundle2 whose actions each run one
 * repository check, add to retryCount when that check fails, then set progress to 30, 60 and 100.
 * Every action returns true whether or not its check passed.
 */
package app.scenes.model.securitycheck

import app.crypto.codec.XorBase64Decoder
import security.check.SecurityCheckRepository
import app.model.Action
import app.model.Bundle2
import common.observable.ObservableValue
import ui.base.binding.BaseViewModel

class SecurityCheckViewModel(
    val repository: SecurityCheckRepository
) : BaseViewModel() {

    val progress = ObservableValue<Float>()
    /**
     * Starts with no value; each failing check counts from 0, so the first failure sets it to 1.
     */
    var retryCount = ObservableValue<Int>()

    /**
     * The actions must run in list order for progress to rise; calling this again drops progress
     * back to 0.
     */
    fun getTaskData() : Bundle2 {
        progress.setValue(0F)
        return Bundle2(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 230),
            "",
             mutableListOf<Action>().apply {
                add(Action(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 241)) {
                    // The current Wi-Fi is read when the action runs, not when the bundle is
                    // built.
                    if (!repository.checkEncrypt(app.network.receiver.NetworkManagerProvider.instance.currentWifi())) {
                        retryCount.setValue((retryCount.value ?: 0) + 1)
                    }
                    progress.setValue(30F)
                    true
                })
                add(Action(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 163)) {
                    if (!repository.checkDns(app.network.receiver.NetworkManagerProvider.instance.currentWifi())) {
                        retryCount.setValue((retryCount.value ?: 0) + 1)
                    }
                    progress.setValue(60F)
                    true
                })
                add(Action(app.crypto.codec.XorBase64Decoder.decode(byteArrayOf(), 214)) {
                    if (!repository.checkNetworkSecurity(app.network.receiver.NetworkManagerProvider.instance.currentWifi())) {
                        retryCount.setValue((retryCount.value ?: 0) + 1)
                    }
                    progress.setValue(100F)
                    true
                })
            }
        )
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded.
            XorBase64Decoder.decode(byteArrayOf(), 45)
        }
    }
}
