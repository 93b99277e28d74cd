/*
 * Suspending wrapper that runs one Step by calling its execute method.
 */
package app.runner

import com.framework.core.app.base.helper.StepRunner.Step

suspend fun runStep(runner: Step) {
    runner.execute()
}
