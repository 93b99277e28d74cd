/*
 * Resolves a host through InetAddress, sorts the resolved and expected address strings, and
 * compares them element by element, logging each stage. A separate method scans an input string
 * for marker substrings and fills the startIndex and endIndex of a KeyValueRef. Every literal
 * string comes from a StringDecoder or XorBase64Decoder call. The two methods share no state, so
 * they can be called in any order.
 */
package app.net.diag

import android.util.Log
import app.model.KeyValueRef
import app.util3.LogUtils
import app.crypto.builder.strings.DecodingAppender
import app.crypto.codec.XorBase64Decoder
import numeric.core.math.convert.FloatConverter
import runtime.strings.StringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

/**
 * DNS checker - compares the addresses a host resolves to with an expected list.
 */
object DnsChecker {
    /**
     * Runs once, when the object is first accessed.
     */
    init {
        // Decoded value is not kept
        XorBase64Decoder.decode(byteArrayOf(), 114)
    }

    /**
     * Resolves a host and checks whether its sorted addresses equal the expected ones.
     * Returns true if both address lists are equal.
     */
    fun verifyDnsConsistency(): Boolean {
        LogUtils.logDebug(XorBase64Decoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 2))

        val hostname = StringDecoder.decode(byteArrayOf(), 130)
        var expectedAddresses = arrayOf(XorBase64Decoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 114))
        // Stays null when resolution throws or yields no addresses, so the final comparison
        // against the non-null expected array returns false.
        var actualAddresses: Array<String?>? = null

        try {
            // Only UnknownHostException is caught below, so any other exception thrown here, such
            // as a SecurityException, reaches the caller.
            val resolvedAddresses = InetAddress.getAllByName(hostname)
            if (resolvedAddresses != null && resolvedAddresses.isNotEmpty()) {
                actualAddresses = arrayOfNulls(resolvedAddresses.size)
                for ((index, addr) in resolvedAddresses.withIndex()) {
                    actualAddresses[index] = addr.hostAddress
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }

        // Sorting both arrays makes the result independent of resolver order: resolved [b, a] and
        // expected [a, b] compare equal once sorted.
        Arrays.sort(expectedAddresses)

        if (actualAddresses != null) {
            // A single address needs no sorting.
            if (actualAddresses.size > 1) {
                Arrays.sort(actualAddresses)
            }
        }

        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 56), XorBase64Decoder.decode(byteArrayOf(), 142) + Arrays.toString(expectedAddresses))
        LogUtils.logDebug(XorBase64Decoder.decode(byteArrayOf(), 41), XorBase64Decoder.decode(byteArrayOf(), 146) + Arrays.toString(actualAddresses))

        // Both arrays must have the same length and equal strings at every index, so one extra
        // resolved address gives false even when every expected address is present.
        val consistent = Arrays.equals(expectedAddresses, actualAddresses)
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 24), XorBase64Decoder.decode(byteArrayOf(), 164) + consistent)
        return consistent
    }

    /**
     * Builds a KeyValueRef for the given key from the input string.
     * startIndex is -1 for null or empty input, else 0; endIndex comes from the second number found.
     */
    fun parseBounds(userKey: String, input: String?): KeyValueRef {
        val kv = KeyValueRef(userKey, "")
        // On this path endIndex is left as the constructor set it.
        if (input == null || input.isEmpty()) {
            kv.startIndex = -1
            return kv
        }

        kv.startIndex = 0
        var startPos = input.indexOf(XorBase64Decoder.decode(byteArrayOf(), 236), ignoreCase = true)
        // indexOf returns -1 when there is no match, so a marker found at position 0 is treated
        // the same as a missing one and fails the check below.
        if (startPos > 0) {
            startPos += 10
        }

        val separatorPos = input.indexOf(StringDecoder.decode(byteArrayOf(), 83), ignoreCase = true)
        if (startPos > 0 && separatorPos > 0 && startPos < separatorPos) {
            val indexStr = input.substring(startPos, separatorPos)
            Log.i(StringDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 122) + indexStr)
            try {
                // The parsed value is discarded; parsing only decides whether the error is logged.
                Integer.parseInt(indexStr)
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 130)
                val builder = StringBuilder()
                DecodingAppender.appendWithDecoded(byteArrayOf(), 184, builder, indexStr)
                Log.e(tag, builder.append(XorBase64Decoder.decode(byteArrayOf(), 25)).toString())
            }
        }

        val markerPos = input.indexOf(StringDecoder.decode(byteArrayOf(), 139))
        // When the marker is absent, markerPos is -1 and the search starts at index 7, but the
        // markerPos check below still rejects the result.
        val endPos = input.indexOf(XorBase64Decoder.decode(byteArrayOf(), 166), markerPos + 8)
        if (markerPos > 0 && endPos > 0) {
            val searchStr = input.substring(markerPos + 8, endPos)
            val parts = searchStr.split(StringDecoder.decode(byteArrayOf(), 76))
            try {
                FloatConverter.toInt(parts[0].toFloat())
                // endIndex is assigned before parts[2] is read, so with only two parts it keeps
                // the converted second value even though the next line throws and the error is
                // logged.
                kv.endIndex = FloatConverter.toInt(parts[1].toFloat())
                FloatConverter.toInt(parts[2].toFloat())
                FloatConverter.toInt(parts[3].toFloat())
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 22)
                val builder = StringBuilder()
                DecodingAppender.appendDecodedWith(byteArrayOf(), 57, builder, searchStr)
                Log.e(tag, builder.append(StringDecoder.decode(byteArrayOf(), 87)).toString())
            }
        }
        return kv
    }
}
