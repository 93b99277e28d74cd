/*
 * Invoking it calls shouldShow(null) on each registered module in turn, discarding every result.
 */
package app.modules.registry

class SceneCollector(private val source: ModuleRegistry) {
    suspend operator fun invoke() {
        source.modules.values.forEach {
            it.shouldShow(null)
        }
    }
}
