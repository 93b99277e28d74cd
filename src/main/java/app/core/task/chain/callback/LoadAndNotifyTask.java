/*
 * Chooses the Boolean stream for a StartupHost from the cached delay in the current session's
 * channel config. With a positive delay, it maps AppProxy's install time through an
 * ElapsedTimeCheck built with that delay. Otherwise it logs a decoded note and emits true at once.
 * The value goes to a GuardedDismissConsumer that holds the host and callback.
 */
package app.core.task.chain.callback;

import app.base.support.diagnostics.logging.output.Log.Logger;
import app.config.online.OnlineConfigData;
import app.config.online.AdRegistry;
import app.config.model2.RemoteConfig;
import app.analytics.gate.AppProxy;
import java.util.Objects;

/**
 * 加载并通知任务
 */
public final class LoadAndNotifyTask implements io.reactivex.rxjava3.functions.Action {
    public final StartupHost state;
    public final io.reactivex.rxjava3.functions.Action callback;

    public LoadAndNotifyTask(StartupHost state, io.reactivex.rxjava3.functions.Action callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final StartupHost state = this.state;
        io.reactivex.rxjava3.functions.Action callback = this.callback;

        StartupHost state2 = Objects.requireNonNull(state);
        LockScreenManager manager = LockScreenManager.INSTANCE;
        OnlineConfigData lastKnownSession = AdRegistry.INSTANCE.getSession();
        RemoteConfig channelConfig;
        long cachedDelay;
        if (lastKnownSession != null && (channelConfig = lastKnownSession.getChannelCfg()) != null) {
            cachedDelay = channelConfig.getCachedDelay();
        } else {
            // The value -1 marks a missing session or channel config. Like a zero or negative
            // configured delay, it leads to the branch that skips the install-time check.
            cachedDelay = -1L;
        }

        io.reactivex.rxjava3.core.Observable<Boolean> pipeline;
        if (cachedDelay > 0L) {
            // A failure in fetching the install time or in the check becomes true, so the consumer
            // still gets a value instead of the error path.
            pipeline = AppProxy.getInstallTimeRx().map(new ElapsedTimeCheck(cachedDelay))
                    .onErrorReturnItem(Boolean.TRUE);
        } else {
            Logger logger = KeyConstants.INSTANCE.createReadEntry();
            // XOR-chained decoding of an embedded message
            byte[] message = {};
            for (int index = Math.min(22, message.length - 1); index >= 1; index--) {
                message[index] = (byte) (message[index] ^ message[index - 1]);
            }
            if (message.length > 0) message[0] = (byte) ((byte) 51 ^ message[0]);
            logger.record(new String(message, java.nio.charset.StandardCharsets.UTF_8));
            pipeline = io.reactivex.rxjava3.core.Observable.just(Boolean.TRUE);
        }

        // The host is cast to NetworkReceiver, so any other StartupHost throws ClassCastException
        // here. Stream errors go to IgnoreErrorConsumer.
        pipeline.subscribe(new GuardedDismissConsumer((NetworkReceiver) state2, callback), IgnoreErrorConsumer.INSTANCE,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }
}
