/*
 * Holds the Application; it must be assigned before context is read.
 */
package app.storage.util

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application

    // 获取应用程序的ApplicationContext
    val context: Context
        get() = application
}
