package app.runner

import app.base.helper.Step

suspend fun runStep(runner: Step) {
    runner.run()
}
