package app.core.task.chain.callback;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs an error of the sync state query. */
public final class AdCallbackBase implements Consumer<Throwable> {
    public static final AdCallbackBase INSTANCE = new AdCallbackBase();

    @Override
    public void accept(Throwable throwable) {
        ErrorReporter.report(throwable, "sync");
    }
}
