package app.modules.registry

class SceneCollector(private val source: ModuleRegistry) {
    suspend operator fun invoke() {
        source.getModules().values.forEach {
            it.shouldShow(null)
        }
    }
}
