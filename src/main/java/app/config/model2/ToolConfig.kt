package app.config.model2

/** The online config's tool section. */
class ToolConfig {
    private var name: String? = null

    fun getName() = name
}
