/*
 * Listens for broadcasts and logs the intent's data string when the action equals either of two
 * decoded constants, each with its own tag and prefix.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import core.crypto.strings.codec.impl.StringDecryptorHelper
import app.log2.AppLog
import shared.text.StringDecoder

/**
 * 广播接收器
 * 收到匹配的两种 action 之一时，将 intent 的 dataString 写入日志
 */
open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // These are two separate if blocks, not else-if, but an action can equal only one constant
        // at a time.
        if (intent?.action == StringDecoder.decode(byteArrayOf(), 33)) {
            // dataString can be null. String concatenation then writes "null" into the log.
            val intentData = intent?.dataString
            AppLog.info(StringDecoder.decode(byteArrayOf(), 162),
                StringDecoder.decode(byteArrayOf(), 200) + intentData)
        }
        if (intent?.action == StringDecryptorHelper.decrypt(byteArrayOf(), 240)) {
            val intentData = intent?.dataString
            AppLog.info(StringDecoder.decode(byteArrayOf(), 95),
                StringDecoder.decode(byteArrayOf(), 244) + intentData)
        }
    }
}
