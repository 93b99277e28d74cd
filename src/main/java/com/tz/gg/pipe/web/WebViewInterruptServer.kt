/*
 * Declares an ARouter service that builds a WebInterruptPage for a URL and may throw
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider
import common.module.shared.core.web.WebInterruptPage

interface WebViewInterruptServer : IProvider {

    @Throws(Resources.NotFoundException::class)
    fun loadInterruptPage(url: String): WebInterruptPage

}
