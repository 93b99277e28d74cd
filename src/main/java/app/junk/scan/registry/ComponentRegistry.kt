package app.junk.scan.registry

import app.junk.scan.CleanTask
import app.junk.scan.DeleteDispatchLambda
import app.junk.scan.DeleteScanLambda
import app.junk.scan.DocumentDeleter
import app.ad.functional.DownloadInfo as CleanItem
import app.ad.functional.Feed as CleanResult
import app.storage.util.ScopeHelper
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ComponentRegistry {

    companion object {
        val instance: ComponentRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ComponentRegistry()
        }
    }

    // Registered deleters keyed by their result code
    private val componentMap: MutableMap<Int, DocumentDeleter> by lazy {
        mutableMapOf()
    }

    @JvmName("registeredComponents")
    fun getComponentMap(): Map<Int, DocumentDeleter> = componentMap

    fun launch(deleter: DocumentDeleter, onResult: (CleanItem) -> Unit) {
        ScopeHelper.launch {
            DeleteScanLambda(deleter, onResult).invoke()
        }
    }

    /**
     * Hands the given items to the deleter registered for the result code, if any.
     */
    fun updateComponents(junkResultCode: Int, components: List<CleanItem>) {
        componentMap[junkResultCode]?.let { binder ->
            ScopeHelper.launch {
                CleanTask(binder, components).run()
            }
        }
    }

    /**
     * Registers the deleter under its result code and sets its listener.
     */
    suspend fun register(deleter: DocumentDeleter, onResult: (CleanResult) -> Unit) {
        componentMap[deleter.code] = deleter

        withContext(Dispatchers.IO) {
            DeleteDispatchLambda(deleter, onResult).invoke()
        }
    }

}
