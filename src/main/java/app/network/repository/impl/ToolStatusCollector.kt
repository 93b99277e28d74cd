package app.network.repository.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import app.crypto.codec.XorBase64Decoder
import app.model.StringHolder
import app.network.repository.ScanResultSource
import app.router.api.RouterDelegate
import decoder.text.StringDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ToolStatusCollector : ScanResultSource {
    override suspend fun getScanResults(): List<StringHolder> {
        return withContext(Dispatchers.IO) {
            val data = ArrayList<StringHolder>()

            val isRouterEnabled = RouterDelegate.isEnabled()
            if (!isRouterEnabled) {
                data.add(StringHolder(StringDecoder.decode(ByteArray(0), 174)))
            }
    
            val isPermissionGranted = ContextCompat.checkSelfPermission(AppComponentHolder.baseAppComponent.context, XorBase64Decoder.decode(ByteArray(0), 250)) == PackageManager.PERMISSION_GRANTED
            if (!isPermissionGranted) {
                data.add(StringHolder(StringDecoder.decode(ByteArray(0), 184)))
            }
    
            data
        }
    }
}
