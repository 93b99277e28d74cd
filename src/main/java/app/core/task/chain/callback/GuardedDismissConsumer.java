/*
 * Acts on a Boolean result: when it is true the held action runs, and anything it throws is
 * printed and swallowed. When it is false, two byte arrays are decoded in place; the first is
 * logged through the default logger entry, and the second is passed to HookDispatcher.dispatch
 * together with receiver.getLabel(4).
 */
package app.core.task.chain.callback;

import app.analytics.gate.HookDispatcher;
import app.base.support.diagnostics.logging.output.Log.Logger;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import java.nio.charset.StandardCharsets;

/**
 * Runs the action when the result is true; otherwise logs a message and dispatches a report.
 */
public final class GuardedDismissConsumer implements Consumer<Boolean> {
    public final NetworkReceiver receiver;
    public final Action action;

    public GuardedDismissConsumer(NetworkReceiver receiver, Action action) {
        this.receiver = receiver;
        this.action = action;
    }

    @Override
    public final void accept(Boolean granted) {
        NetworkReceiver receiver = this.receiver;
        Action action = this.action;
        // Unboxing means a null result throws NullPointerException here, before either branch
        // runs.
        if (!granted) {
            Logger logger = KeyConstants.createDefaultEntry();
            // Decodes the message in place, each byte chained with the previous one.
            byte[] message = {};
            int previous;
            // The walk goes from the highest index down to 1, so each byte is combined with its
            // neighbour before that neighbour is itself changed; bytes after index 10 are left as
            // they are.
            for (int index = Math.min(10, message.length - 1); index >= 1; index = previous) {
                byte current = message[index];
                previous = index - 1;
                message[index] = (byte) (current ^ message[previous]);
            }
            // The first byte has no predecessor, so it is combined with a fixed constant instead.
            if (message.length > 0) message[0] = (byte) ((byte) 38 ^ message[0]);
            logger.log(new String(message, StandardCharsets.UTF_8));
            byte[] tag = {};
            int previousTag;
            // Same downward pass as above, capped at index 17.
            for (int index = Math.min(17, tag.length - 1); index >= 1; index = previousTag) {
                byte current = tag[index];
                previousTag = index - 1;
                tag[index] = (byte) (current ^ tag[previousTag]);
            }
            if (tag.length > 0) tag[0] = (byte) ((byte) 70 ^ tag[0]);
            HookDispatcher.dispatch(new String(tag, StandardCharsets.UTF_8), receiver.getLabel(4));
        } else {
            try {
                action.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
