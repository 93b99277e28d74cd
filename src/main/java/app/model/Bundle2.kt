package app.model

/** A scene's step list: title and path shown above the steps (TaskFragment), and the steps the run screen works through. */
data class Bundle2(
    val name: String,
    val path: String,
    val entries: List<Action>?
) {
    fun getProcesses(): List<Action>? = entries
}
