/*
 * Declares a router-provided download service that takes a URL. It also defines CodeLabel, a code
 * and label pair whose toString joins both values with decoded separators and finishes the text
 * through ArgMap.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.util.crypto.strings.codec.StringDecryptorHelper
import app.util.text.builder.ArgMap

interface IDownloader : IProvider {

    data class CodeLabel(val code: Int, val label: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecryptorHelper.decode(byteArrayOf(), 97)).append(code)
                .append(StringDecryptorHelper.decode(byteArrayOf(), 94)).append(label)
            return ArgMap.appendDecodedAndBuild(byteArrayOf(87), 126, builder)
        }
    }

    fun download(url: String)

}
