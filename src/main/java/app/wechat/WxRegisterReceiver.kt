/*
 * Each broadcast is logged under the receiver's class name first, even when the context is null.
 * When a context is present, an app id is read by key and used both to create the WeChat API
 * object and to register with it.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.log.Logger
import app.base.store.DialogAwardDoubleRedPacketBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.StringDecoder.StringDecoder

/**
 * Registers the app with the WeChat API when the broadcast arrives.
 */
class WxRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = Logger.create(WxRegisterReceiver::class.java.simpleName)
        logger.write(StringDecoder.decode(byteArrayOf(), 211))
        context?.let {
            // If the key is missing, the id is empty and is still passed unchanged to both SDK
            // calls.
            val wxAppId = DialogAwardDoubleRedPacketBinding.getString(it.applicationContext, StringDecoder.decode(byteArrayOf(), 235), "")
            WXAPIFactory.createWXAPI(it, wxAppId).registerApp(wxAppId)
        }
    }
}
