/*
 * Helpers for strings and files: one cuts a string at a marker, the other turns a File into a Uri
 * that fits the running Android version.
 */
package app.util

import android.net.Uri
import android.os.Build
import app.crypto.codec.XorBase64Decoder
import app.core.di.AppComponentHolder
import app.cipher.SOFLCipher
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {

    /**
     * Returns [str] from the first occurrence of the marker on, or an empty string if it is absent.
     */
    fun substringAfterFirst(
        str: String
    ) : String {
        val work = XorBase64Decoder.decode(byteArrayOf(), 0xef)
        // Case-sensitive search from index 0, so only the first occurrence counts and the marker
        // stays in the result.
        val i = str.indexOf(work,0, ignoreCase = false)
        return if (i>=0) {
            str.substring(i)
        } else {
            ""
        }
    }

    fun getFileUri(
        file: File
    ): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.application,
                SOFLCipher.decrypt(
                    byteArrayOf(), 
                    0xc1
                ),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

}
