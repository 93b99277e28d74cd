package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log.Logger;
import app.analytics.gate.HookDispatcher;
import java.util.Objects;

/**
 * 标志切换处理器
 */
public final class FlagToggleHandler implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.o0oooOo0_2 {
    public final StartupHost state;

    public FlagToggleHandler(StartupHost state) {
        this.state = state;
    }

    @Override
    public final void accept(Object t) {
        final StartupHost hostInstance = this.state;
        Boolean isActive = (Boolean) t;

        Objects.requireNonNull(hostInstance);
        if (isActive) {
            Logger logger = KeyConstants.createDefaultEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(25, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 103 ^ message[0]);
            logger.log(new String(message, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O));
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] ^= (byte) 70;
            HookDispatcher.dispatchStopSignal(new String(reason, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O),
                    hostInstance.getLabel(5));
        } else {
            hostInstance.dismissed = true;
            hostInstance.finishLoad();
        }
    }
}
