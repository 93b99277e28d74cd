package app.core.task.chain.callback;

/** A sync started while the lock screen is on: the receiver holds a lock screen to show. */
public final class SyncTask implements Runnable {
    public final NetworkReceiver receiver;

    public SyncTask(NetworkReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.pending = true;
    }
}
