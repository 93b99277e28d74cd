package app.network.test

class TaskDataProgressLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.speedResults.oO0O0oO(30f)
        return true
    }
}
