package ads.guard

import app.config.online.AdRegistry
import app.config.online.ApiResponse
import app.config.online.ReportInfo
import app.storage.util.AppContext

/** The active report's request: counts the try, then asks the config server's active endpoint (code 200: reported). */
class AdLoadTask {
    suspend operator fun invoke(value: String?): ApiResponse<ReportInfo> {
        val store = DialogAwardDoubleRedPacketBinding.mmkv.value
        store.encode(DialogAwardDoubleRedPacketBinding.countKey, store.decodeInt(DialogAwardDoubleRedPacketBinding.countKey, 0) + 1)
        return AdRegistry.activeReport(value ?: AppContext.context.packageName)
    }
}
