package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import app.crypto.codec.XorBase64Decoder

object KeyguardChecker {
    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(XorBase64Decoder.decode(byteArrayOf(), 14)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
