package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Action;

/** Runs the wrapped action and ignores anything it throws. */
public final class AdLoadTask implements Action {
    public final Action task;

    public AdLoadTask(Action task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Action task = this.task;
        try {
            task.run();
        } catch (Throwable ignored) {
        }
    }
}
