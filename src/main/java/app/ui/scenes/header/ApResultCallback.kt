package app.ui.scenes.header

import app.crypto.codec.XorBase64Decoder
import app.lib.base.core.common.state.ApEvent
import oO00o0.oO0oOO0O.o0oooOo0.oO0oOO0O
import oO00o0.oO0oOO0O.o0oooOo0.oOoo0OoO

class ApResultCallback(private val presenter: WifiApViewModel) :
    oOoo0OoO<Any> {

    override fun oO0oOO0O(`object`: Any?) {
        `object` ?: run {
            presenter.createLogger().error(XorBase64Decoder.decode(byteArrayOf(),30))
            return
        }
        val adLoadResult = `object` as oO0oOO0O
        when (adLoadResult.ooOooOoO) {
            -1 -> {
                presenter.createLogger().info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),14))
                presenter.adLoaded.oO0O0oO(ApEvent.ApResultEvent(true))
            }
            else -> {
                presenter
                    .createLogger()
                    .error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(),58) + adLoadResult.ooOooOoO + ")")
                presenter.adLoaded.oO0O0oO(ApEvent.ApResultEvent(false))
            }
        }
    }

}
