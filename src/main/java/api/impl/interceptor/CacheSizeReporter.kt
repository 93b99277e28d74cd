package api.impl.interceptor

import android.util.Log
import app.crypto.codec.StringDecryptorHelper
import codec.strings.StringDashedDecryptor
import com.vellafen.api.db.JunkDatabase

class CacheSizeReporter : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        if (chain.request.selected.not()) {
            return
        }
        try {
            val db = JunkDatabase.instance
            val sizeRecords = db.itemService().getAllItems()
            Log.d(StringDecryptorHelper.decode(byteArrayOf(), 55), StringDashedDecryptor.decode(byteArrayOf(), 95) + sizeRecords?.size)
        } catch (e: Exception) {
            Log.d(StringDashedDecryptor.decode(byteArrayOf(), 35), StringDashedDecryptor.decode(byteArrayOf(), 142) + e.message)
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded; the result is not used.
        init {
            StringDecryptorHelper.decode(byteArrayOf(), 57)
        }
    }

}
