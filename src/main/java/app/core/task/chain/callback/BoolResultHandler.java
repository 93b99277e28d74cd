/*
 * Handles a Boolean emission for a StartupHost. A true value runs the stored Runnable. A false
 * value writes a decoded line to the default log entry and dispatches a decoded event name, with
 * the host's label 2, through HookDispatcher.
 */
package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log.Logger;
import app.analytics.gate.HookDispatcher;
import java.util.Objects;

/**
 * 布尔结果处理器
 */
public final class BoolResultHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final StartupHost state;
    public final Runnable action;

    public BoolResultHandler(StartupHost state, Runnable action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        final StartupHost state = this.state;
        Runnable action = this.action;
        Boolean bool = (Boolean) obj;

        // Throws NullPointerException before either branch if the handler was built with a null
        // host.
        StartupHost state2 = Objects.requireNonNull(state);
        // Unboxing throws on a null emission. A false value takes the reporting path, and then the
        // action is never run.
        if (!bool) {
            Logger logger = KeyConstants.createDefaultEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            // Walks from the end down to index 1 so that each byte is mixed with its predecessor
            // before that predecessor changes. Index 0 is then mixed with its own constant.
            for (int index = Math.min(33, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 43 ^ message[0]);
            logger.write(new String(message, java.nio.charset.StandardCharsets.UTF_8));
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] = (byte) ((byte) 70 ^ reason[0]);
            HookDispatcher.dispatch(new String(reason, java.nio.charset.StandardCharsets.UTF_8),
                    state2.getLabel(2));
        } else {
            action.run();
        }
    }
}
