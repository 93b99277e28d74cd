package app.settings.holder

import app.cache.model.Batch
import app.cache.model.Descriptor
import app.crash.report.DebugLog
import app.util.text.StringDecoder
import com.google.gson.Gson

class SettingsRegistry {

    private val itemsByType: Lazy<MutableMap<Int, Descriptor>> =
        lazy { mutableMapOf() }

    private val modelLazy: Lazy<Batch?> = lazy {
        val json = StringDecoder.StringDecryptorHelper(byteArrayOf(), 27)
        DebugLog.logInfo(
            StringDecoder.StringDecryptorHelper(byteArrayOf(), 200),
            StringDecoder.StringDecryptorHelper(byteArrayOf(), 32) + json
        )
        return@lazy try {
            Gson().fromJson(json, Batch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun register(descriptor: Descriptor) {
        val k = descriptor.type
        itemsByType.value.put(k, descriptor)
    }

    fun getModel(): Batch? = modelLazy.value

    fun getValueForType(type: Int): Int {
        val model = getModel() ?: return 0
        val item = model
            .items
            ?.firstOrNull { it.type == type }
        return item?.value ?: 0
    }

    companion object {
        private val sharedLazy: Lazy<SettingsRegistry> = lazy { SettingsRegistry() }
        fun getInstance(): SettingsRegistry = sharedLazy.value
    }
}
