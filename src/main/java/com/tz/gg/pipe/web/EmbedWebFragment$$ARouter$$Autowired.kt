/*
 * Fills an EmbedWebFragment's title, webUrl and extJs fields from its argument Bundle when the
 * router calls inject, reading each value under a string key decoded at run time. Before that it
 * fetches the router's SerializationService.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import support.codec.StringDecoder
import app.util.crypto.strings.codec.StringDecryptorHelper

// The router finds this injector through its generated class name.
class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Casts target straight to EmbedWebFragment, so any other type throws ClassCastException. Each
     * !! throws on a null Bundle, so arguments must be set first. A missing key makes getString
     * return null, replacing the field's default.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as EmbedWebFragment
        substitute.title = substitute.arguments!!.getString(StringDecoder.decode(
            byteArrayOf(), 177))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder.decode(
            byteArrayOf(), 147))
        substitute.extJs = substitute.arguments!!.getString(StringDecryptorHelper.decode(
            byteArrayOf(), 94))
    }
}
