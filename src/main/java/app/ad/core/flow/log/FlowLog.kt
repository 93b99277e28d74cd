package app.ad.core.flow.log

import app.base.support.diagnostics.logging.output.Log

/** The log of the flow pages. */
object FlowLog {
    private val entry = Log.Logger("FlowLog")

    @JvmStatic
    fun logger(): Log.Logger = entry
}
