/*
 * Shared RxJava error consumer that takes a Throwable and discards it. A subscription using it
 * neither logs nor rethrows its errors.
 */
package app.core.task.chain.callback;

/**
 * 忽略错误消费者
 */
public final class IgnoreErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        StartupHost host = StartupHost.instance;
    }
}
