package app.core.task.chain.callback;

/** Reports an error the lock-screen callbacks threw, to the log. */
public final class ErrorReporter {
    public static void report(Throwable throwable, String message) {
        Logger.instance.reporter().error(throwable, message);
    }
}
