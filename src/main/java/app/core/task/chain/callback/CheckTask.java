package app.core.task.chain.callback;

import android.os.Bundle;

/** Shows the lock screen. */
public final class CheckTask implements Runnable {
    public final NetworkReceiver receiver;

    public CheckTask(NetworkReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        LockScreenManager.show(new Bundle());
    }
}
