package app.games

import android.os.Looper
import android.view.Choreographer
import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
            // thrown within a frame, the refusal cuts it off before its layout pass, whose sync barrier then holds
            // back the main thread's plain messages until another frame comes: ask for one
            Choreographer.getInstance().postFrameCallback { }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // thrown within one window's layout pass, it also drops the passes of the other windows taken for that
            // frame, whose barriers then stay: run those passes
            val roots = WindowManagerGlobal.getInstance().let { global ->
                WindowManagerGlobal::class.java.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<*>
            }
            for (root in roots.filterIsInstance<ViewRootImpl>()) {
                val scheduled = ViewRootImpl::class.java.getDeclaredField("mTraversalScheduled").apply { isAccessible = true }
                if (scheduled.getBoolean(root)) ViewRootImpl::class.java.getDeclaredMethod("doTraversal").apply { isAccessible = true }.invoke(root)
            }
            return refused
        }
        Thread.sleep(10)
    }
    throw AssertionError("Lottie did not refuse the animation")
}
