/*
 * Exposes a Lazy that builds a SingletonHolder on first access through
 * CloseFinallyHelper.createLazy.
 */
package dp.factory

import common.io.internal.helper.CloseFinallyHelper

class SingletonHolder {

    companion object {

        @JvmField
        val lazyInstance: Lazy<SingletonHolder> = CloseFinallyHelper.createLazy {
            SingletonHolder()
        }

        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 8)
        }
    }
}
