package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/** A start-up module: the Application calls each, highest priority first, at each step of its life. */
interface IAppCallback {
    fun getPriority(): Int

    fun isAsync(): Boolean = false

    fun attachBaseContext(application: Application, base: Context) {}

    fun onCreate(application: Application)

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}

    fun onTerminate(application: Application) {}
}
