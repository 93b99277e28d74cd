package core.framework.network.check.binder

import app.logging.android.ForwardingLogger

/** The app log's forwarding path; the start-up module hands it its sink. */
object NetworkCheckBinder {
    val primaryPath: ForwardingLogger get() = ForwardingLogger.instance
}
