package app.core.task.chain.callback

import app.base.support.diagnostics.logging.output.Log

/** The log entries of the start-up chain, the lock screen and the news feed. */
object KeyConstants {
    private val defaultEntry = Log.Logger("KeyConstants")
    private val readEntry = Log.Logger("KeyConstants.read")
    private val writeEntry = Log.Logger("KeyConstants.write")

    @JvmStatic
    fun createDefaultEntry(): Log.Logger = defaultEntry

    @JvmStatic
    fun createReadEntry(): Log.Logger = readEntry

    @JvmStatic
    fun createWriteEntry(): Log.Logger = writeEntry

    @JvmStatic
    fun create(): Log.Logger = defaultEntry
}
