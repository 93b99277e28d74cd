package com.mc.cpyr.lib_common.network

import android.net.ConnectivityManager
import app.core.di.AppComponentHolder

/** Whether the device has a network connection now. */
object NetworkState {
    val isConnected: Boolean
        get() {
            val manager = AppComponentHolder.baseAppComponent.context.getSystemService(ConnectivityManager::class.java)
            return manager?.activeNetworkInfo?.isConnected == true
        }
}
