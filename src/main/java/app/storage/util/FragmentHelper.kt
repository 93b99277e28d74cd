/*
 * Shows a fragment inside a container, first writing two log lines that include the fragment and
 * container id. A fragment that is already added is shown again; otherwise it is added with its
 * tag, using a null tag when the given tag is empty, and the transaction is committed.
 */
package app.storage.util

import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import lib.text.StringDecoder
import androidx.fragment.app.FragmentManager
import app.log2.AppLog as Logger

object FragmentHelper {

    init {
        // Decoded when the class loads; the result is not used.
        StringDecoder.decode(byteArrayOf(), 153)
    }

    fun showFragment(manager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        Logger.info(XorBase64Decoder.decode(byteArrayOf(), 196), XorBase64Decoder.decode(byteArrayOf(), 157) + fragment + StringDecoder.decode(byteArrayOf(), 24) + containerId)

        Logger.info(StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 153) + fragment + XorBase64Decoder.decode(byteArrayOf(), 245) + containerId)
        // Showing an added fragment instead of adding it again keeps it from being attached twice;
        // commit() schedules the transaction rather than running it at once.
        manager.beginTransaction().run {
            if (fragment.isAdded) {
                show(fragment)
            } else {
                if (tag.isEmpty()) {
                    add(containerId, fragment, null)
                } else {
                    add(containerId, fragment, tag)
                }
            }
            commit()
        }
    }

}
