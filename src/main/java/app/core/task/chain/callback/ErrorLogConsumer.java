package app.core.task.chain.callback;

/**
 * 错误日志消费者
 */
public final class ErrorLogConsumer implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2 {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        StartupHost host = StartupHost.instance;
        KeyConstants.createDefaultEntry().write(throwable.getMessage());
    }
}
