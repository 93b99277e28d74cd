/*
 * Reacts to a Boolean flag for a StartupHost. When the flag is true, it logs a decoded message and
 * dispatches a decoded event with the host's label 5. When it is false, it marks the host
 * dismissed and finishes loading.
 */
package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log.Logger;
import app.analytics.gate.HookDispatcher;
import java.util.Objects;

/**
 * 标志切换处理器
 */
public final class FlagToggleHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final StartupHost state;

    public FlagToggleHandler(StartupHost state) {
        this.state = state;
    }

    @Override
    public final void accept(Object t) {
        final StartupHost hostInstance = this.state;
        Boolean isActive = (Boolean) t;

        Objects.requireNonNull(hostInstance);
        // Unboxing throws on a null emission before either branch runs.
        if (isActive) {
            Logger logger = KeyConstants.createDefaultEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(25, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 103 ^ message[0]);
            logger.log(new String(message, java.nio.charset.StandardCharsets.UTF_8));
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            // Byte 0 uses the compound XOR form here, which gives the same byte as XORing with the
            // constant and casting back.
            if (reason.length > 0) reason[0] ^= (byte) 70;
            HookDispatcher.dispatch(new String(reason, java.nio.charset.StandardCharsets.UTF_8),
                    hostInstance.getLabel(5));
        } else {
            // dismissed is set before finishLoad is called, so anything finishLoad reads already
            // sees it as true.
            hostInstance.dismissed = true;
            hostInstance.finishLoad();
        }
    }
}
