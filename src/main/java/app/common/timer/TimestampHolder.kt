/*
 * Holds a millisecond timestamp, set at construction and refreshed by reset().
 */
package app.common.timer

/**
 * 简单的timestamp容器
 */
open class TimestampHolder(var timestamp: Long = System.currentTimeMillis()) {


    open fun reset() {
        timestamp = System.currentTimeMillis()
    }
}
