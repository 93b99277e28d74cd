/*
 * Rebuilds two string keys from XOR-chained byte arrays when the Keys companion is first loaded,
 * and runs a series of StringCipher and TextCipher decode calls whose results are discarded.
 * Kotlin runs companion initializers in declaration order, so both keys are assigned before begin
 * is evaluated. The first access to any companion member triggers all of this work once.
 */
package ads.pipe.select

import app.secure.text.codec.impl.StringCipher
import guard.strings.TextCipher

interface AppConstants {

    /**
     * Both keys are vals with no initializer, so the init block must assign each exactly once
     * before the companion finishes loading.
     */
    companion object Keys {
        val keyPrimary: String
        val keySecondary: String

        // Each byte is XORed with the byte before it, the first byte with a fixed key
        init {
            val enc = byteArrayOf()
            // The loop walks downward so each byte is XORed with its predecessor while that
            // predecessor still holds its encoded value. For example, encoded bytes 0x10 and 0x30
            // give 0x30 xor 0x10 = 0x20 at index 1, then 0x10 xor 237 = 0xFD at index 0. A
            // non-empty array needs at least seven bytes.
            if (enc.isNotEmpty()) for (i in 6 downTo 1) {
                enc[i] = (enc[i].toInt() xor enc[i - 1].toInt()).toByte()
            }
            if (enc.isNotEmpty()) enc[0] = (enc[0].toInt() xor 237).toByte()
            // String(ByteArray) decodes the bytes with the platform default charset.
            keyPrimary = String(enc)

            val enc2 = byteArrayOf()
            // This uses the same scheme with upper index 7 and first-byte key 52, so a non-empty
            // array needs at least eight bytes.
            if (enc2.isNotEmpty()) for (i in 7 downTo 1) {
                enc2[i] = (enc2[i].toInt() xor enc2[i - 1].toInt()).toByte()
            }
            if (enc2.isNotEmpty()) enc2[0] = (enc2[0].toInt() xor 52).toByte()
            keySecondary = String(enc2)

            StringCipher.decode(byteArrayOf(), 117)
            StringCipher.decode(byteArrayOf(), 33)
            StringCipher.decode(byteArrayOf(), 218)
            TextCipher.decode(byteArrayOf(), 181)
            TextCipher.decode(byteArrayOf(), 103)
            TextCipher.decode(byteArrayOf(), 76)
            TextCipher.decode(byteArrayOf(), 240)
            StringCipher.decode(byteArrayOf(), 249)
            StringCipher.decode(byteArrayOf(), 144)
            TextCipher.decode(byteArrayOf(), 19)
            StringCipher.decode(byteArrayOf(), 139)
            StringCipher.decode(byteArrayOf(), 32)
            TextCipher.decode(byteArrayOf(), 247)
            StringCipher.decode(byteArrayOf(), 164)
            StringCipher.decode(byteArrayOf(), 167)
            TextCipher.decode(byteArrayOf(), 10)
            StringCipher.decode(byteArrayOf(), 228)
            StringCipher.decode(byteArrayOf(), 139)
            StringCipher.decode(byteArrayOf(), 94)
            TextCipher.decode(byteArrayOf(), 159)
        }

        // Decodes a fixed set of strings once on load, then stays true
        val begin: Boolean = run {
            TextCipher.decode(byteArrayOf(), 252)
            TextCipher.decode(byteArrayOf(), 222)
            TextCipher.decode(byteArrayOf(), 96)
            TextCipher.decode(byteArrayOf(), 188)
            TextCipher.decode(byteArrayOf(), 178)
            TextCipher.decode(byteArrayOf(), 76)
            StringCipher.decode(byteArrayOf(), 144)
            TextCipher.decode(byteArrayOf(), 236)
            StringCipher.decode(byteArrayOf(), 199)
            StringCipher.decode(byteArrayOf(), 6)
            TextCipher.decode(byteArrayOf(), 10)
            TextCipher.decode(byteArrayOf(), 123)
            TextCipher.decode(byteArrayOf(), 71)
            StringCipher.decode(byteArrayOf(), 53)
            TextCipher.decode(byteArrayOf(), 205)
            StringCipher.decode(byteArrayOf(), 66)
            StringCipher.decode(byteArrayOf(), 80)
            StringCipher.decode(byteArrayOf(), 26)
            StringCipher.decode(byteArrayOf(), 107)
            TextCipher.decode(byteArrayOf(), 163)
            true
        }
    }
}
