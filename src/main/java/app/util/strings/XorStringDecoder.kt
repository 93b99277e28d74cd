/*
 * Turns embedded byte arrays back into UTF-8 text. Each decodeStringNN method pairs an array with
 * its own key. It passes both to xorDecode, which rewrites the array in place, and then reads that
 * same array as text. Because every byte after the first was chained to its predecessor, xorDecode
 * has to walk from the end toward the start. The methods after decodeString29 keep similar call
 * shapes but never run xorDecode; they return their input or text built directly from an array.
 */
package app.util.strings

object XorStringDecoder {
    /**
     * Every decodeStringNN method follows this shape and differs only in its bytes and key. Keys
     * are written as Int from 0 to 255, so values above 127 still work once xorDecode cuts them to
     * one byte.
     */
    @JvmStatic
    fun decodeString01(): String {
        // Built fresh on each call because xorDecode overwrites it, so repeated calls decode the
        // same encoded bytes and give equal text.
        val obf_bytes = byteArrayOf()
        val obf_key = 185

        // The returned array is ignored; the next line relies on xorDecode having changed
        // obf_bytes itself.
        xorDecode(obf_bytes, obf_key)

        // Reads the decoded bytes as UTF-8; any invalid sequences become replacement characters
        // instead of throwing.
        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString02(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 6

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString03(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 102

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString04(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 48

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString05(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 216

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString06(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 32

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString07(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 34

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString08(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 99

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString09(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 70

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString10(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 131

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString11(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 177

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString12(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 153

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString13(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 165

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString14(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 120

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString15(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 252

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString16(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 204

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString17(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 150

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    /** Undoes the chained XOR in place: each byte with its predecessor, the first with the key. */
    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray {
        // Runs backward so each byte is XORed with its predecessor while that predecessor is still
        // encoded. With [0x10, 0x32] and key 0x05, index 1 becomes 0x32 xor 0x10 = 0x22, then
        // index 0 becomes 0x15, giving [0x15, 0x22]. Going forward would XOR with an already
        // decoded byte.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the key's low byte matters: 185 becomes the byte -71, which is 0xB9. After XOR of
        // the sign-extended ints, toByte keeps just the low 8 bits.
        bytes[0] = (bytes[0].toInt() xor key.toByte().toInt()).toByte()
        // Hands back the same array it changed, so callers may use either the result or their own
        // reference.
        return bytes
    }

    @JvmStatic
    fun decodeString18(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 133

        xorDecode(obf_bytes, obf_key)

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString19(): String {
        val obf_bytes = byteArrayOf()
        // Here the key is already a Byte, widened back to Int; since xorDecode truncates again,
        // 177.toByte().toInt() and 177 select the same key byte.
        val obf_key = 177.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString20(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 253.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString21(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 231.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString22(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 113.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString23(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 162.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString24(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 169.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString25(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 202.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString26(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 40.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString27(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 150.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString28(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 63.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun decodeString29(): String {
        val obf_bytes = byteArrayOf()
        val obf_key = 201.toByte()

        xorDecode(obf_bytes, obf_key.toInt())

        return obf_bytes.toString(Charsets.UTF_8)
    }

    /** Stand-ins for the other called forms: they leave the bytes undecoded and return them as text. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /**
     * Ignores bytes and key and builds the result only from text in the supplied charset.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, text: ByteArray, charset: java.nio.charset.Charset): String = String(text, charset)

    /**
     * Returns the very array it was given, unchanged, so caller and result share one array.
     */
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int): ByteArray = bytes

    /**
     * Behaves like decodeInPlace: the key is unused and the input array comes back as is.
     */
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): ByteArray = bytes

    /**
     * This method and the five after it take no arguments and build their result from a new empty
     * array as UTF-8, without going through xorDecode.
     */
    @JvmStatic
    fun decodeString(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun decodeConstant(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun primaryKeyword(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun secondaryKeyword(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun getSyncEndAction(): String = String(byteArrayOf(), Charsets.UTF_8)

    /**
     * Like the methods above it, the result depends on no argument or state, so every call returns
     * equal text.
     */
    @JvmStatic
    fun getTimeResetAction(): String = String(byteArrayOf(), Charsets.UTF_8)
}
