package app.core.task.chain.callback;

/**
 * 错误日志消费者
 */
public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object t) {
        Throwable throwable = (Throwable) t;
        StartupHost host = StartupHost.instance;
        KeyConstants.createDefaultEntry().write(throwable.getMessage());
    }
}
