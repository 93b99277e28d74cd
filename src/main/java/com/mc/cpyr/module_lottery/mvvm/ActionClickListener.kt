/*
 * Sends an app-local broadcast through LocalBroadcastManager whenever a view using this shared
 * listener is clicked. It uses the application context from the dependency holder.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import com.fog.strings.core.impl.StringFog

object ActionClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context)
            .sendBroadcast(Intent(StringFog.decrypt(byteArrayOf(), 20)))
    }
}
