package app.sdk.ad.callback.events

import app.sdk.ad.callback.AdShowCallback
import com.vimedia.ad.common.ADParam

/** What the SDK tells a shown ad's listener: shown, clicked, rewarded, closed, and the show request itself. */
interface AdEvents {
    fun onShowSuccess(adParam: ADParam)
    fun onClick(adParam: ADParam)
    fun onReward(adParam: ADParam)
    fun onClose(adParam: ADParam)
    fun show(adParam: ADParam, showCallBack: AdShowCallback?)
}
