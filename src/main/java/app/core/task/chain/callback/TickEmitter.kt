/*
 * Emits one Long, the SessionState singleton's timestamp(), to each subscriber that has not
 * disposed, and does not signal completion.
 */
package app.core.task.chain.callback

import app.data.local.session.state.SessionState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object TickEmitter : ObservableOnSubscribe<Long> {

    override fun subscribe(emitter: ObservableEmitter<Long>) {
        if (!emitter.isDisposed) emitter.onNext(SessionState.getInstance().timestamp())
    }
}
