/*
 * Handles a Boolean result for a StartupHost. It first forwards the value to
 * GuardedListener.onActiveChanged. On false, it also logs a decoded message and dispatches a
 * decoded event with the host's label 3. In both cases it then prints another decoded log line and
 * runs the wrapped Action last.
 */
package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log;
import app.base.support.diagnostics.logging.output.Log.Logger;
import app.analytics.gate.HookDispatcher;
import java.util.Objects;

/**
 * 结果完成处理器
 */
public final class ResultCompletionHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final StartupHost state;
    public final io.reactivex.rxjava3.functions.Action action;

    public ResultCompletionHandler(StartupHost state, io.reactivex.rxjava3.functions.Action action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        final StartupHost state = this.state;
        io.reactivex.rxjava3.functions.Action action = this.action;
        Boolean bool = (Boolean) obj;

        StartupHost state2 = Objects.requireNonNull(state);
        GuardedListener listener = GuardedListener.INSTANCE;
        boolean booleanValue = bool;
        // A failure in the listener is logged and swallowed, so the reporting and the final action
        // still run.
        try {
            GuardedListener.INSTANCE.onActiveChanged(booleanValue);
        } catch (Exception e) {
            Log.error(e, "");
        }
        // Only a false result reaches the reporting branch. A true result goes straight to the
        // closing log line.
        if (!bool) {
            LockScreenManager manager = LockScreenManager.INSTANCE;
            Logger logger = KeyConstants.createDefaultEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(13, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 227 ^ message[0]);
            logger.log(new String(message, java.nio.charset.StandardCharsets.UTF_8));
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] = (byte) ((byte) 70 ^ reason[0]);
            HookDispatcher.dispatch(new String(reason, java.nio.charset.StandardCharsets.UTF_8),
                    state2.getLabel(3));
        }
        Logger logger = KeyConstants.createDefaultEntry();
        byte[] message = {};
        for (int index = Math.min(20, message.length - 1); index >= 1; index--) {
            message[index] = (byte) (message[index] ^ message[index - 1]);
        }
        // Byte 0 is XORed with its constant in compound form, which gives the same byte as the
        // explicit casts used for the other strings.
        if (message.length > 0) message[0] ^= (byte) 11;
        logger.print(new String(message, java.nio.charset.StandardCharsets.UTF_8));
        // This runs after all logging. Any exception thrown by the action propagates out of
        // accept, which is declared to throw Throwable.
        action.run();
    }
}
