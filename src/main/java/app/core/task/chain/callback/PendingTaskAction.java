package app.core.task.chain.callback;

import android.os.Bundle;

/** Shows the lock screen the receiver held, with its task bundle. */
public final class PendingTaskAction implements Runnable {
    public final NetworkReceiver receiver;
    public final Bundle bundle;

    public PendingTaskAction(NetworkReceiver receiver, Bundle bundle) {
        this.receiver = receiver;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        LockScreenManager.show(bundle);
    }
}
