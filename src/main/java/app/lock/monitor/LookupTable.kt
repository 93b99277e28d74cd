package app.lock.monitor

/** The ad placement of a flow entry: the entry's key names it. */
object LookupTable {
    fun lookup(key: String): String = key
}
