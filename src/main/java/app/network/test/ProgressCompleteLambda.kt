/*
 * After a 200 ms pause, posts 100 to speedResults and returns true.
 */
package app.network.test

import kotlinx.coroutines.delay

class ProgressCompleteLambda(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        delay(200)
        viewModel.speedResults.postValue(100f)
        return true
    }
}
