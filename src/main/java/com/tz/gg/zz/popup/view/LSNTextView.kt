/*
 * Text view whose content and color are set once in init: the app key joined with a
 * privacy-consent flag.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.codec.XorBase64Decoder
import app.analytics.gate.AppProxy

internal class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val gateProxy = AppProxy
        // For an app key K this reads K-1 once privacy is accepted, otherwise K-0.
        text = "${gateProxy.getAppKey()}-${if (gateProxy.isPrivacyAccepted()) 1 else 0}"
        setTextColor(Color.parseColor(XorBase64Decoder.decode(byteArrayOf(), 186)))
    }
}
