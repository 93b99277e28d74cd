package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Consumer;

/** Runs the check task when either state asks for the lock screen. */
public final class CheckResultConsumer implements Consumer<Boolean> {
    public final NetworkReceiver receiver;
    public final CheckTask task;

    public CheckResultConsumer(NetworkReceiver receiver, CheckTask task) {
        this.receiver = receiver;
        this.task = task;
    }

    @Override
    public void accept(Boolean show) {
        if (show) {
            task.run();
        }
    }
}
