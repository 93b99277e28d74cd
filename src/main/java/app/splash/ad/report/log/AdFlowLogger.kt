package app.splash.ad.report.log

import app.common.lib.core.util.log.Logger

/** The splash ad flow's log, written through the app's log. */
class AdFlowLogger private constructor() {
    private val tagged = Logger.tag(AdFlowLogger::class.java.simpleName)

    fun log(message: String) = tagged.log(message)

    companion object {
        private val shared by lazy { AdFlowLogger() }

        @JvmStatic
        fun getInstance(): AdFlowLogger = shared
    }
}
