package app.games

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper until Lottie's refusal of an animation under a hidden (empty) name comes back from its loader
 * thread (on a busy machine it may come after the first idle), so it is not thrown in a later test.
 */
fun awaitLottieRefusal(): IllegalStateException {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        try {
            shadowOf(Looper.getMainLooper()).idle()
        } catch (refused: IllegalStateException) {
            return refused
        }
        Thread.sleep(10)
    }
    throw AssertionError("Lottie did not refuse the animation")
}
