/*
 * Decodes Base64-style text through a lookup table indexed by unsigned byte, then passes the bytes
 * and the caller's value to StringDecoder.decrypt and returns its string. Whole four-character
 * groups go through a fast path, while groups containing skipped or padding characters go through
 * a six-state machine, and the buffer is trimmed at the end. Both top-level functions and the
 * object's xorBase64Decode forward to decode, while xorDecode and decrypt ignore value and return
 * the input read as UTF-8.
 */
package app.crypto.codec

import app.crypto.codec.table.AdCallbackHolder
import app.sdk.module.core.storage.StringDecoder

/** Stand-in joins: callers import `decode` and `xorBase64Decode` as top-level functions and also call the object below. */
fun decode(src: ByteArray, value: Int): String = XorBase64Decoder.decode(src, value)

fun xorBase64Decode(src: ByteArray, value: Int): String = XorBase64Decoder.decode(src, value)

object XorBase64Decoder {
/**
 * Base64-decodes [src] and decrypts the decoded bytes with [value].
 * Table entries: >= 0 data bits, -1 skipped character, -2 padding.
 */
@JvmStatic
fun decode(src: ByteArray, value: Int): String {
    val length = src.size
    // Upper bound of three bytes for every four characters, so 8 characters give 6; skipped and
    // padding characters only lower the real count, which is trimmed at the end.
    val capacity = length * 3 / 4
    var bOutput = ByteArray(capacity)
    val table = AdCallbackHolder.decodeTable
    var pos = 0
    var state = 0
    var word = 0
    var outLen = 0
    var failed = false

    while (pos < length) {
        if (state == 0) {
            // Fast path: whole 4-character groups without padding or skipped characters
            while (pos + 4 <= length) {
                // A negative entry keeps its sign bit after the shift, so the OR comes out
                // negative and one test catches both padding and skipped characters. Sextets 1, 2,
                // 3, 4 give 0x0420C4, which is written as 0x04, 0x20, 0xC4. Data entries must stay
                // below 64 or the groups overlap.
                word = (table[src[pos].toInt() and 0xff] shl 18) or
                        (table[src[pos + 1].toInt() and 0xff] shl 12) or
                        (table[src[pos + 2].toInt() and 0xff] shl 6) or
                        table[src[pos + 3].toInt() and 0xff]
                // pos is not advanced, so the state machine below re-reads this group one
                // character at a time.
                if (word < 0) break
                bOutput[outLen + 2] = word.toByte()
                bOutput[outLen + 1] = (word shr 8).toByte()
                bOutput[outLen] = (word shr 16).toByte()
                outLen += 3
                pos += 4
            }
            if (pos >= length) break
        }

        val sixBits = table[src[pos].toInt() and 0xff]
        pos++
        when (state) {
            // States 0 to 3 count the data characters in the current group; any state skips -1
            // entries, and other negative entries set failed.
            0 -> {
                if (sixBits >= 0) {
                    word = sixBits
                    state++
                } else if (sixBits != -1) {
                    failed = true
                }
            }

            1 -> {
                if (sixBits >= 0) {
                    word = (word shl 6) or sixBits
                    state++
                } else if (sixBits != -1) {
                    failed = true
                }
            }

            // Two sextets hold 12 bits, and shr 4 keeps the top 8 as the single output byte; state
            // 4 then demands a second padding character.
            2 -> {
                if (sixBits >= 0) {
                    word = (word shl 6) or sixBits
                    state++
                } else if (sixBits == -2) {
                    // First padding character after two data characters
                    bOutput[outLen] = (word shr 4).toByte()
                    outLen++
                    state = 4
                } else if (sixBits != -1) {
                    failed = true
                }
            }

            3 -> {
                if (sixBits >= 0) {
                    word = (word shl 6) or sixBits
                    bOutput[outLen + 2] = word.toByte()
                    bOutput[outLen + 1] = (word shr 8).toByte()
                    bOutput[outLen] = (word shr 16).toByte()
                    outLen += 3
                    state = 0
                } else if (sixBits == -2) {
                    // Single padding character after three data characters
                    bOutput[outLen + 1] = (word shr 2).toByte()
                    // Three sextets hold 18 bits: shr 10 gives the first byte and shr 2 the
                    // second, with toByte dropping the higher bits.
                    bOutput[outLen] = (word shr 10).toByte()
                    outLen += 2
                    state = 5
                } else if (sixBits != -1) {
                    failed = true
                }
            }

            4 -> {
                if (sixBits == -2) {
                    state++
                } else if (sixBits != -1) {
                    failed = true
                }
            }

            5 -> {
                // Only skipped characters may follow the padding
                if (sixBits != -1) {
                    failed = true
                }
            }
        }
        if (failed) break
    }

    // Flush a partial group left at the end of the input
    if (!failed) {
        when (state) {
            // One leftover data character, or a single padding character where two are needed,
            // cannot form a byte.
            1, 4 -> {
                failed = true
            }

            // Input without padding is accepted, and two or three trailing data characters flush
            // the same way as their padded forms.
            2 -> {
                bOutput[outLen++] = (word shr 4).toByte()
            }

            3 -> {
                bOutput[outLen++] = (word shr 10).toByte()
                bOutput[outLen++] = (word shr 2).toByte()
            }
        }
    }

    if (failed) {
        // Any failure throws, with an empty message and no partial result.
        throw IllegalArgumentException("")
    }

    if (outLen != capacity) {
        bOutput = bOutput.copyOf(outLen)
    }

    return StringDecoder.decrypt(bOutput, value)
}

/** Stand-in for the other called names: returns the bytes as text, undecoded. */
@JvmStatic
fun xorDecode(src: ByteArray, value: Int): String = String(src, Charsets.UTF_8)

@JvmStatic
fun decrypt(src: ByteArray, value: Int): String = String(src, Charsets.UTF_8)

@JvmStatic
fun xorBase64Decode(src: ByteArray, value: Int): String = decode(src, value)
}
