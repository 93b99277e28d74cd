package app.cache.config

/**
 * The second lucky wheel's day state, kept as JSON: auto-spin, spins made and the stage reached, the day it was
 * made ([createdAt]), the award stages ([slots]) and the spins left ([timeoutSeconds]).
 */
class CacheConfig(
    var autoSpin: Boolean,
    var spinCount: Int,
    var stageIndex: Int,
    var createdAt: Long,
    var slots: List<Slot>,
    var timeoutSeconds: Int
) {
    /** An award stage of the wheel (see [app.cache.config.Slot]). */
    class Slot(begin: Int, end: Int, length: Int, active: Boolean) : app.cache.config.Slot(begin, end, length, active)
}
