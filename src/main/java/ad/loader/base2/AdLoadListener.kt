package ad.loader.base2

import app.ad.callback.AdCallbackHolder
import com.vimedia.ad.common.ADParam

/** Hears one SDK load of a position: its answer's details, a filled ad, and the end of the load. */
interface AdLoadListener {
    fun logAdInfo(param: ADParam?, holder: AdCallbackHolder?)

    fun onLoadSuccess(param: ADParam?)

    fun onComplete()
}
