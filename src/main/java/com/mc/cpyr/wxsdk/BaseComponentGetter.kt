package com.mc.cpyr.wxsdk

import app.base.core.lib.di.holder.AppComponentHolder

internal object BaseComponentGetter : () -> Any {

    override fun invoke(): Any {
        return AppComponentHolder.baseAppComponent.create()
    }
}
