package app.core.task.chain.callback;

import flow.core.common.functions.ThrowingAction;

/** Runs the wrapped action and ignores anything it throws. */
public final class AdLoadTask implements ThrowingAction {
    public final ThrowingAction task;

    public AdLoadTask(ThrowingAction task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ThrowingAction task = this.task;
        try {
            task.run();
        } catch (Throwable ignored) {
        }
    }
}
