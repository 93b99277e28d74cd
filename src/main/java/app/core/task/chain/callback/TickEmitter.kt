package app.core.task.chain.callback

import app.data.local.session.state.SessionState
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.o000o0o0_2
import o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO000_2

object TickEmitter : oO000_2<Long> {

    override fun oO0oOO0O(emitter: o000o0o0_2<Long>) {
        if (!emitter.isDisposed) emitter.oO0oOO0O(SessionState.getInstance().timestamp())
    }
}
