/*
 * RxJava error consumer that writes the throwable's message to the default log entry. Afterwards
 * it runs the next step of the chain, if one was supplied.
 */
package app.core.task.chain.callback;

/**
 * 错误日志消费者
 */
public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();
    /** The chain's next step, run after the error is logged (none for INSTANCE). */
    private final io.reactivex.rxjava3.functions.Action next;

    public ErrorLogConsumer() {
        this(null);
    }

    public ErrorLogConsumer(io.reactivex.rxjava3.functions.Action next) {
        this.next = next;
    }

    @Override
    public final void accept(Object t) throws Throwable {
        Throwable throwable = (Throwable) t;
        StartupHost host = StartupHost.instance;
        KeyConstants.createDefaultEntry().write(throwable.getMessage());
        // The shared INSTANCE is built with no next step, so logging is its only effect.
        if (next != null) next.run();
    }
}
