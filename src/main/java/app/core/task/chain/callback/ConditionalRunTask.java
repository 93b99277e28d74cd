/*
 * Runs the wrapped RxJava Action only when the current AdRegistry session has a channel config
 * that reports itself enabled. Otherwise it dispatches a decoded event name with the host's label
 * 131 through HookDispatcher, and the action is not run.
 */
package app.core.task.chain.callback;

import app.analytics.gate.HookDispatcher;
import app.config.online.OnlineConfigData;
import app.config.online.AdRegistry;
import app.config.model2.RemoteConfig;
import java.util.Objects;

/**
 * 条件运行任务
 */
public final class ConditionalRunTask implements io.reactivex.rxjava3.functions.Action {
    public final StartupHost state;
    public final io.reactivex.rxjava3.functions.Action action;

    public ConditionalRunTask(StartupHost state, io.reactivex.rxjava3.functions.Action action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void run() throws Throwable {
        final StartupHost state = this.state;
        io.reactivex.rxjava3.functions.Action action = this.action;

        StartupHost state2 = Objects.requireNonNull(state);
        LockScreenManager manager = LockScreenManager.INSTANCE;
        OnlineConfigData lastKnownSession = AdRegistry.INSTANCE.getSession();
        // A missing session and a missing channel config both count as disabled, so the action is
        // skipped in either case instead of failing.
        RemoteConfig channelConfig = lastKnownSession != null ? lastKnownSession.getChannelCfg() : null;
        if (channelConfig != null ? channelConfig.isEnabled() : false) {
            action.run();
        } else {
            // XOR-chained decoding of an embedded message
            byte[] reason = {};
            // This is the same back-to-front XOR pass used by the other handlers: each byte is
            // mixed with its predecessor before that one changes, and then byte 0 is mixed with
            // the constant.
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] = (byte) ((byte) 70 ^ reason[0]);
            HookDispatcher.dispatch(new String(reason, java.nio.charset.StandardCharsets.UTF_8),
                    state2.getLabel(131));
        }
    }
}
