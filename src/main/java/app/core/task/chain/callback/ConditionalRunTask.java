package app.core.task.chain.callback;

import app.analytics.gate.HookDispatcher;
import app.config.online.OnlineConfigData;
import app.config.online.SessionManager;
import app.config.model2.RemoteConfig;
import java.util.Objects;

/**
 * 条件运行任务
 */
public final class ConditionalRunTask implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O {
    public final StartupHost state;
    public final o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action;

    public ConditionalRunTask(StartupHost state, o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void run() throws Throwable {
        final StartupHost state = this.state;
        o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O action = this.action;

        StartupHost state2 = Objects.requireNonNull(state);
        LockScreenManager manager = LockScreenManager.instance;
        OnlineConfigData lastKnownSession = SessionManager.instance.getSession();
        RemoteConfig channelConfig = lastKnownSession != null ? lastKnownSession.getChannelCfg() : null;
        if (channelConfig != null ? channelConfig.isEnabled() : false) {
            action.run();
        } else {
            // XOR-chained decoding of an embedded message
            byte[] reason = {};
            for (int index = Math.min(17, reason.length - 1); index >= 1; index--) {
                reason[index] = (byte) (reason[index] ^ reason[index - 1]);
            }
            if (reason.length > 0) reason[0] = (byte) ((byte) 70 ^ reason[0]);
            HookDispatcher.dispatchStopSignal(new String(reason, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O),
                    state2.getLabel(131));
        }
    }
}
