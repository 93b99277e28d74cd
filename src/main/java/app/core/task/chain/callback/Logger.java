package app.core.task.chain.callback;

/** The lock-screen receiver's log, on the app's log. */
public final class Logger {
    public static final Logger instance = new Logger();
    private static final String TAG = "NetworkReceiver";

    public static Logger log() {
        return instance;
    }

    public Logger reporter() {
        return this;
    }

    public void logState(String message, boolean online, boolean wifi, boolean mobile) {
        info(message + " online=" + online + " wifi=" + wifi + " mobile=" + mobile);
    }

    public void info(String message) {
        app.common.lib.core.util.log.Logger.tag(TAG).info(message);
    }

    public void debug(String message) {
        app.common.lib.core.util.log.Logger.tag(TAG).debug(message);
    }

    public void warn(String message) {
        app.common.lib.core.util.log.Logger.tag(TAG).warn(message);
    }

    public void error(Throwable throwable, String message) {
        app.common.lib.core.util.log.Logger.error(throwable, message);
    }
}
