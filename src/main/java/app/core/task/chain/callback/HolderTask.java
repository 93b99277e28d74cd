/*
 * Runnable bound to a StartupHost whose run only checks that the host reference is non-null. It
 * throws NullPointerException otherwise.
 */
package app.core.task.chain.callback;

import java.util.Objects;

/**
 * 持有器任务
 */
public class HolderTask implements Runnable {
    public final StartupHost state;

    public HolderTask(StartupHost state) {
        this.state = state;
    }

    @Override
    public void run() {
        StartupHost state = this.state;
        Objects.requireNonNull(state);
    }
}
