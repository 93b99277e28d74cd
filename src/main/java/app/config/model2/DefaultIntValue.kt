package app.config.model2

import java.util.concurrent.Callable

/** A config number's built-in default. */
class DefaultIntValue(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
