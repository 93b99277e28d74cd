package app.provider

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The background thread the scheduler's checks run on. */
object ItemViewProviders {
    val provider: ExecutorService = Executors.newSingleThreadExecutor()
}
