package ad.pool

import com.vimedia.ad.common.ADParam

/** The SDK's filled ads a loader holds: releasing one unlocks it for the next loader. */
class AdParamPool private constructor() {
    fun release(adParam: ADParam) {
        adParam.setLockStatus(0)
    }

    companion object {
        private val shared by lazy { AdParamPool() }
        fun getInstance(): AdParamPool = shared
    }
}
