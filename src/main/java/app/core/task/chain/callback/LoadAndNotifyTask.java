package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log.Logger;
import app.config.online.OnlineConfigData;
import app.config.online.SessionManager;
import app.config.model2.RemoteConfig;
import app.analytics.gate.AppProxy;
import java.util.Objects;

/**
 * 加载并通知任务
 */
public final class LoadAndNotifyTask implements o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O {
    public final StartupHost state;
    public final o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O callback;

    public LoadAndNotifyTask(StartupHost state, o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final StartupHost state = this.state;
        o0o00oO0.oO0oOO0O.oO0oOO0O.ooOOoOo.oO0oOO0O callback = this.callback;

        StartupHost state2 = Objects.requireNonNull(state);
        LockScreenManager manager = LockScreenManager.instance;
        OnlineConfigData lastKnownSession = SessionManager.instance.getSession();
        RemoteConfig channelConfig;
        long cachedDelay;
        if (lastKnownSession != null && (channelConfig = lastKnownSession.getChannelCfg()) != null) {
            cachedDelay = channelConfig.getCachedDelay();
        } else {
            cachedDelay = -1L;
        }

        o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2 pipeline;
        if (cachedDelay > 0L) {
            pipeline = AppProxy.getInstallTimeRx().ooOooOoO(new ElapsedTimeCheck<>(cachedDelay))
                    .oo00Oo0O(Boolean.TRUE).o0o0OoO0();
        } else {
            Logger logger = KeyConstants.INSTANCE.createReadEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(22, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 51 ^ message[0]);
            logger.record(new String(message, O0OO000.o00O0Oo.oO0oOO0O.oO0oOO0O));
            pipeline = o0o00oO0.oO0oOO0O.oO0oOO0O.oOoo0OoO.oO00o0_2.o0o0OoO0(Boolean.TRUE);
        }

        pipeline.oO00o0(new GuardedDismissConsumer(state2, callback), NoopErrorHandler.INSTANCE,
                o0o00oO0.oO0oOO0O.oO0oOO0O.o0oooOo0.oOoo0OoO.oO0oOO0O.o0OOOo);
    }
}
