package app.network.test

import kotlinx.coroutines.delay

class ProgressCompleteLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        delay(200)
        viewModel.speedResults.oO0O0oO(100f)
        return true
    }
}
