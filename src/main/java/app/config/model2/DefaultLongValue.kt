package app.config.model2

import java.util.concurrent.Callable

/** A config number's built-in default. */
class DefaultLongValue(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
