package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs an error of the check state query. */
public final class AdCallbackHolder implements Consumer<Throwable> {
    public static final AdCallbackHolder INSTANCE = new AdCallbackHolder();

    @Override
    public void accept(Throwable throwable) {
        ErrorReporter.report(throwable, "check");
    }
}
