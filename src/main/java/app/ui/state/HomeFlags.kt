package app.ui.state

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the weather home page has been created in this process. */
object HomeFlags {
    var created = AtomicBoolean(false)
}
