package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import common.strings.StringDecoder
import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2
import oO00o0.OO0O00.ooOOoOo.oO0oOO0O

object FragmentLoader {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 77)
    }

    fun showFragment(fragmentManager: oO0o0O00_2, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(XorBase64Decoder.decode(byteArrayOf(), 180), XorBase64Decoder.decode(byteArrayOf(), 141) + fragment + XorBase64Decoder.decode(byteArrayOf(), 61) + containerId)
        Log.i(XorBase64Decoder.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 41) + fragment + StringDecoder.decode(byteArrayOf(), 174) + containerId)
        val fragmentTransaction = oO0oOO0O(fragmentManager)
        if (fragment.isAdded) {
            fragmentTransaction.oO0oOOoO(fragment)
        } else if (tag.isEmpty()) {
            // An empty tag is passed on as no tag
            fragmentTransaction.oO0O0oO(containerId, fragment, null)
        } else {
            fragmentTransaction.oO0O0oO(containerId, fragment, tag)
        }
        fragmentTransaction.ooOooOoO()
    }
}
