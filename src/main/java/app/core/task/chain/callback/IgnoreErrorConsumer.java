package app.core.task.chain.callback;

/**
 * 忽略错误消费者
 */
public final class IgnoreErrorConsumer implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        StartupHost host = StartupHost.instance;
    }
}
