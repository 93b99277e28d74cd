package app.core.task.chain.callback;

import app.analytics.gate.HookDispatcher;
import app.logging.support.base.internal.output.print.Logger;
import common.text.TextCharsets;
import flow.core.common.functions.ThrowingAction;
import flow.core.common.functions.ValueConsumer;

/**
 * Runs the action when the result is true; otherwise logs a message and dispatches a report.
 */
public final class GuardedDismissConsumer implements ValueConsumer<Boolean> {
    public final NetworkReceiver receiver;
    public final ThrowingAction action;

    public GuardedDismissConsumer(NetworkReceiver receiver, ThrowingAction action) {
        this.receiver = receiver;
        this.action = action;
    }

    @Override
    public final void accept(Boolean granted) {
        NetworkReceiver receiver = this.receiver;
        ThrowingAction action = this.action;
        if (!granted) {
            Logger logger = LogProvider.logger();
            // Decodes the message in place, each byte chained with the previous one.
            byte[] message = {};
            int previous;
            for (int index = Math.min(10, message.length - 1); index >= 1; index = previous) {
                byte current = message[index];
                previous = index - 1;
                message[index] = (byte) (current ^ message[previous]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 38 ^ message[0]);
            logger.log(new String(message, TextCharsets.DEFAULT_CHARSET));
            byte[] tag = {};
            int previousTag;
            for (int index = Math.min(17, tag.length - 1); index >= 1; index = previousTag) {
                byte current = tag[index];
                previousTag = index - 1;
                tag[index] = (byte) (current ^ tag[previousTag]);
            }
            if (tag.length > 0) tag[0] = (byte) ((byte) 70 ^ tag[0]);
            HookDispatcher.dispatch(new String(tag, TextCharsets.DEFAULT_CHARSET), receiver.describe(4));
        } else {
            try {
                action.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
