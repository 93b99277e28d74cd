package ads.pipe.sdk.runtime.log

import app.common.lib.core.util.log.Logger
import java.util.concurrent.atomic.AtomicReference

/** The ad pipe's log. */
object AdLog {
    val holder = AtomicReference(Logger.tag("AdLog"))
}
