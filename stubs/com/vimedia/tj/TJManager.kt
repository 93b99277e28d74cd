/* Stand-in for the VIMedia analytics SDK's event sender (com.vimedia.tj, not served): events are dropped. */
package com.vimedia.tj

import android.content.Context

class TJManager private constructor() {
    fun event(context: Context, event: String, params: Map<String, String>) {}

    companion object {
        private val instance = TJManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
