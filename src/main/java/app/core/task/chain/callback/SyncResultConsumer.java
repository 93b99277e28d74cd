package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Consumer;

/** Runs the sync task when the lock screen is on. */
public final class SyncResultConsumer implements Consumer<Boolean> {
    public final SyncTask task;

    public SyncResultConsumer(SyncTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean enabled) {
        if (enabled) {
            task.run();
        }
    }
}
