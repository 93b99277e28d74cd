/*
 * Each holder builds one ToolStatusCollector on first read, then reuses it.
 */
package security.check

import app.network.repository.impl.ToolStatusCollector

class ToolStatusCollectorHolder {

    val lazyObject by lazy {
        ToolStatusCollector()
    }
}
