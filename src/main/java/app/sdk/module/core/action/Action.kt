/*
 * Declares a single no-argument perform operation for implementers to run.
 */
package app.sdk.module.core.action

interface Action {
    fun perform()
}
