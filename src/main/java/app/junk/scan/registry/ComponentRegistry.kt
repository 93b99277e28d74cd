package app.junk.scan.registry

import app.junk.scan.DocumentDeleter
import app.pipeline.factory.CleanItem
import app.pipeline.factory.CleanResult
import app.storage.util.ScopeHelper
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.coroutines.withContext
import o0Oo0o0o.oO0oOO0O.OOo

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

    fun getComponentMap(): Map<Int, DocumentDeleter> = componentMap

    fun launch(deleter: DocumentDeleter, onResult: (CleanItem) -> Unit) {
        ScopeHelper.instance.launch {
            deleter.delete(onResult)
        }
    }

    /**
     * Hands the given items to the deleter registered for the result code, if any.
     */
    fun updateComponents(junkResultCode: Int, components: List<CleanItem>) {
        componentMap[junkResultCode]?.let { binder ->
            ScopeHelper.instance.launch {
                binder.updateItems(components)
            }
        }
    }

    /**
     * Registers the deleter under its result code and sets its listener.
     */
    suspend fun register(deleter: DocumentDeleter, onResult: (CleanResult) -> Unit) {
        componentMap[deleter.resultCode] = deleter

        withContext(OOo.o0OOOo) {
            deleter.setListener(onResult)
        }
    }

}
