package app.open.main.web

import android.content.Intent
import android.net.Uri
import app.storage.util.AppContext
import shaded.strings.decode.StringDecoder

/** Opens the policy pages the consent text links to, in the browser. */
object LinkPages {
    fun openFirstPage() = open(StringDecoder.decode(byteArrayOf(), 61))

    fun openSecondPage() = open(StringDecoder.decode(byteArrayOf(), 62))

    private fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(AppContext.context.packageManager) != null) AppContext.context.startActivity(intent)
    }
}
