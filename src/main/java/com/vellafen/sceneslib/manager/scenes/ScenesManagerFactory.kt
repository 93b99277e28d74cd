/*
 * Function object for a () -> Any factory. Each call builds a new ScenesManager.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesManagerFactory : () -> Any {
    override fun invoke(): Any {
        return ScenesManager()
    }
}
