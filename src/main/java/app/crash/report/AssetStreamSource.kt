/*
 * Gives an XmlResourceLoader its root tag and an asset stream opened through the loader's context.
 * The shared instance loads its items when first created.
 */
package app.crash.report

import app.crypto.codec.XorBase64Decoder
import app.system.props.XmlResourceLoader
import strings.decoding.StringDecoder
import java.io.IOException
import java.io.InputStream

/**
 *  에셋을 읽어들이는 기능
 */
class AssetStreamSource : XmlResourceLoader() {
    override fun getRootTag(): String =
        XorBase64Decoder.decode(byteArrayOf(), 133)

    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return getContext().assets.open(StringDecoder.decrypt(byteArrayOf(), 15))
    }

    companion object Factory {
        @JvmField
        val assetStreamSource  =lazy {
            val instance = AssetStreamSource()
            instance.getItems()
            instance
        }

        init {
            XorBase64Decoder.decode(byteArrayOf(), 146)
        }
    }



}
