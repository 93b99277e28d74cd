/*
 * Supplies the app-wide Gson instance from the base app component when invoked.
 */
package com.mc.cpyr.wxsdk

import app.core.di.AppComponentHolder
import com.google.gson.Gson

internal object BaseComponentGetter : () -> Gson {

    override fun invoke(): Gson {
        return AppComponentHolder.baseAppComponent.gson()
    }
}
