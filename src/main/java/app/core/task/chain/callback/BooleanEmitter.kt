/*
 * Emits the SessionState singleton's current isEnabled() value once to each subscriber that has
 * not yet disposed, and never signals completion.
 */
package app.core.task.chain.callback

import app.data.local.session.state.SessionState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object BooleanEmitter : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!emitter.isDisposed) emitter.onNext(SessionState.getInstance().isEnabled())
    }
}
