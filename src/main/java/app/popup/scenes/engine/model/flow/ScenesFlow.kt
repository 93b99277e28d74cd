package app.popup.scenes.engine.model.flow

import app.modules.registry.ModuleRegistry
import app.modules.registry.SceneCollector

/** The run of the popup scenes: waits while each registered module decides whether it shows. */
class ScenesFlow(private val registry: ModuleRegistry = ModuleRegistry.instance) {
    suspend fun awaitScenes() {
        SceneCollector(registry)()
    }
}
