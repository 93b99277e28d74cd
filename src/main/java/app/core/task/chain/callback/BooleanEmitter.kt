package app.core.task.chain.callback

import app.data.local.session.state.SessionState
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.o000o0o0_2
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO000_2

object BooleanEmitter : oO000_2<Boolean> {

    override fun oO0oOO0O(emitter: o000o0o0_2<Boolean>) {
        if (!emitter.isDisposed) emitter.oO0oOO0O(SessionState.getInstance().isEnabled())
    }
}
