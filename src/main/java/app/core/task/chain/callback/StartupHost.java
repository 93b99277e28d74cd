package app.core.task.chain.callback;

import android.content.BroadcastReceiver;

import java.util.Map;

/**
 * The lock-screen receiver as the start-up chain's steps see it: the parameters of its events by number,
 * and whether the lock screen was dismissed for this round.
 */
public abstract class StartupHost extends BroadcastReceiver {
    public static volatile StartupHost instance = null;
    public volatile boolean dismissed = false;

    protected StartupHost() {
        instance = this;
    }

    public abstract Map<String, String> buildParams(int value);

    public final Map<String, String> getLabel(int value) {
        return buildParams(value);
    }

    /** The round is over: nothing waits to be shown. */
    public abstract void finishLoad();
}
