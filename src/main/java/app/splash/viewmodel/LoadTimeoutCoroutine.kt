/*
 * Posts splash progress as a percentage of timeoutMillis every 100 ms, starting after 100 ms, and
 * returns once the timeout passes.
 */
package app.splash.viewmodel

import kotlinx.coroutines.delay

internal suspend fun loadTimeout(viewModel: SplashViewModel, timeoutMillis: Long) {
    val start = System.currentTimeMillis()
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - start
        // This check runs before the division, so a timeoutMillis of zero or less returns at once.
        // For a timeout of 3000 ms, a reading at 1500 ms posts 50.0.
        if  (elapsed >= timeoutMillis){
            return
        }
        val progress = elapsed * 100.0f / timeoutMillis
        viewModel.progress.postValue(progress)
        delay(100)
    }
}
