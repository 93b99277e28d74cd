package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import common.strings.StringDecoder
import androidx.fragment.app.FragmentManager

object FragmentLoader {
    init {
        XorBase64Decoder.decode(byteArrayOf(), 77)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Log.i(XorBase64Decoder.decode(byteArrayOf(), 180), XorBase64Decoder.decode(byteArrayOf(), 141) + fragment + XorBase64Decoder.decode(byteArrayOf(), 61) + containerId)
        Log.i(XorBase64Decoder.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 41) + fragment + StringDecoder.decode(byteArrayOf(), 174) + containerId)
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else if (tag.isEmpty()) {
            // An empty tag is passed on as no tag
            fragmentTransaction.add(containerId, fragment, null)
        } else {
            fragmentTransaction.add(containerId, fragment, tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }
}
