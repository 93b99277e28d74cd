package app.config.ui

import kotlin.jvm.internal.Lambda

// No-op (Int) -> Unit callback.
object UnitLambda : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
