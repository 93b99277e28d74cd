/*
 * Function object that returns a new, empty insertion-ordered LinkedHashMap on every call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> Any {
    override fun invoke(): Any {
        return LinkedHashMap<Any?, Any?>()
    }
}
