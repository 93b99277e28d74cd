package app.onlinetime

import java.util.concurrent.ConcurrentHashMap

/** Callbacks waiting for the network time, by task id; OnlineTimeWork drops each one that accepts it. */
object CallbackRegistry {
    val callbacks = ConcurrentHashMap<String, TimeCallback>()
}
