package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Predicate;

/** Lets a screen-on event through while the lock screen is still active and the receiver holds none for the next disconnect. */
public final class ScreenOnEventFilter implements Predicate<Boolean> {
    public final NetworkReceiver receiver;

    public ScreenOnEventFilter(NetworkReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean test(Boolean active) {
        return active && !receiver.pending;
    }
}
