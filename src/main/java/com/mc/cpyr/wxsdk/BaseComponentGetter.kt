package com.mc.cpyr.wxsdk

import app.core.di.AppComponentHolder

internal object BaseComponentGetter : () -> Any {

    override fun invoke(): Any {
        return AppComponentHolder.baseAppComponent.create()
    }
}
