/* Stand-in for the splash ad SDK's manager (not served): its splash load answers that no ad was filled. */
package app.splash.sdk.ad.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ad.functional.Result2

class AdManager private constructor() {
    val loadResult: LiveData<Result2<*>> = MutableLiveData(Result2<Any?>(-1, "no ad filled"))

    companion object {
        private val instanceLazy by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = instanceLazy
    }
}
