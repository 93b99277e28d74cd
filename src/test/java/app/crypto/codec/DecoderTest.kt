/*
 * Feeds the same ASCII bytes of "hidden" to each decoder and to ReflectHelper.call and asserts
 * what comes back; bytes is only read, so the tests do not depend on one another.
 */
package app.crypto.codec

import app.support.text.builder.StringConcat
import app.util.reflect.call.core.ReflectHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The hidden-string decoders give back what they are given, as text, with no key applied. */
class DecoderTest {
    private val bytes = "hidden".toByteArray()

    @Test
    fun decodersReturnTheBytesAsText() {
        assertEquals("hidden", codec.text.StringDecoder.decode(bytes, 211))
        assertEquals("hidden", oO00o0.oOO0OO00.oO0oOO0O.oooooooo(bytes, 7))
        // The builder starts as "loghidden", then gets the decoded ":" and finally "x", which
        // gives "loghidden:x".
        assertEquals("loghidden:x", StringConcat.appendDecoded(":".toByteArray(), 130, StringConcat.newBuilder("log" + String(bytes)), "x"))
    }

    @Test
    fun xorBase64TableSkipsEveryByte() {
        assertEquals("", XorBase64Decoder.decode(bytes, 5))
    }

    @Test
    fun callsByHiddenNameFallBackToTheDefault() {
        val target = "abc"
        // The two calls differ only in the name bytes: "hidden" gives null, while "length" gives
        // 3, which equals both the second argument and the length of "abc".
        assertNull(ReflectHelper.call(bytes, 3, target))
        assertEquals(3, ReflectHelper.call("length".toByteArray(), 3, target))
    }
}
