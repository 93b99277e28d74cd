/*
 * Tears down a shown guide when notified by stopping the animator and cancelling the job held in
 * two shared references; the boolean value is ignored.
 */
package app.guide.dazibao

import app.ad.functional.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class AnimatorDismissConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>, val dialogRef: Ref.ObjectRef<Job?>) :
    ValueConsumer<Boolean> {
    override fun accept(value: Boolean) {
        animatorRef.element?.stop()
        dialogRef.element?.cancel()
    }
}
