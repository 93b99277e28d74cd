package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log;
import app.base.support.diagnostics.logging.output.Log.Logger;
import app.analytics.gate.HookDispatcher;
import java.util.Objects;

/**
 * 结果完成处理器
 */
public final class ResultCompletionHandler implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2 {
    public final StartupHost state;
    public final o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action;

    public ResultCompletionHandler(StartupHost state, o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        final StartupHost state = this.state;
        o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action = this.action;
        Boolean bool = (Boolean) obj;

        StartupHost state2 = Objects.requireNonNull(state);
        GuardedListener listener = GuardedListener.SHARED;
        boolean booleanValue = bool;
        try {
            GuardedListener.INSTANCE.dispatchStartup(booleanValue);
        } catch (Exception e) {
            Log.error(e, "");
        }
        if (!bool) {
            LockScreenManager manager = LockScreenManager.instance;
            Logger logger = KeyConstants.createDefaultEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(13, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 227 ^ message[0]);
            logger.log(new String(message, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O));
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] = (byte) ((byte) 70 ^ reason[0]);
            HookDispatcher.dispatchStopSignal(new String(reason, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O),
                    state2.getLabel(3));
        }
        Logger logger = KeyConstants.createDefaultEntry();
        byte[] message = {};
        for (int index = Math.min(20, message.length - 1); index >= 1; index--) {
            message[index] = (byte) (message[index] ^ message[index - 1]);
        }
        if (message.length > 0) message[0] ^= (byte) 11;
        logger.print(new String(message, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O));
        action.run();
    }
}
