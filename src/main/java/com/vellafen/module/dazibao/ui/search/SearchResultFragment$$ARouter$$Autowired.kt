/*
 * Copies the searchKey argument from a SearchResultFragment's arguments Bundle into its field when
 * ARouter injects it. The SerializationService lookup runs on every inject call, and its result is
 * stored in a field.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.codec.XorBase64Decoder

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SearchResultFragment = `object` as SearchResultFragment
        val bundle: Bundle? = substitute.arguments
        // The fragment must have arguments, since bundle!! throws otherwise. The key string is
        // decoded on each call.
        substitute.searchKey = bundle!!.getString(XorBase64Decoder.decode(byteArrayOf(), 90))
    }
}
