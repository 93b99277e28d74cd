/*
 * Runs the view model's delay test, then posts 30 to speedResults.
 */
package app.network.test

class TaskDataProgressLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.speedResults.postValue(30f)
        return true
    }
}
