package app.core.task.chain.callback;

import android.os.Bundle;

/** Shows the lock screen when the remote switch is on and the delay since install has passed; the expiry goes to the listeners first. */
public final class CheckTask implements Runnable {
    public final NetworkReceiver receiver;

    public CheckTask(NetworkReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        try {
            // the 24 h expiry (ReceiverChain) is checked and told to the listeners, then the remote switch and the delay since install
            new ReceiverChain(receiver, () -> { }, new ConditionalRunTask(receiver, new LoadAndNotifyTask(receiver, () -> LockScreenManager.show(new Bundle())))).run();
        } catch (Throwable e) {
            ErrorReporter.report(e, "");
        }
    }
}
