package app.core.task.chain.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.strings.XorStringDecoder;
import app.core.task.chain.callback.ErrorReporter;
import app.analytics.gate.HookDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import java.nio.charset.StandardCharsets;
import app.core.task.prop.SystemProperties;
import app.core.task.state.rom.RomChecker;
import app.platform.device.check.PlatformChecks;
import app.crypto.codec.XorBase64Decoder;
import shield.core.probe.StateProbe;
import strings.codec.StringDecoder;

public class NetworkReceiver extends StartupHost {
    public static volatile NetworkReceiver instance = null;
    public boolean pending = false;
    public volatile long lastCheckTime;

    public static NetworkReceiver getInstance() {
        if (instance == null) {
            synchronized (NetworkReceiver.class) {
                if (instance == null) {
                    instance = new NetworkReceiver();
                }
            }
        }
        return instance;
    }

    public final void handleConnectionChange() {
        boolean isOnline = StateProbe.isActive();
        boolean isWifi = RomChecker.getInstance().isWifi();
        boolean isMobile = RomChecker.getInstance().isMobile();
        if (isOnline) {
            byte[] encoded = {};
            int previous;
            // undo the chained XOR on the encoded bytes
            for (int index = Math.min(34, encoded.length - 1); index >= 1; index = previous) {
                byte current = encoded[index];
                previous = index - 1;
                encoded[index] = (byte) (current ^ encoded[previous]);
            }
            if (encoded.length > 0) encoded[0] = (byte) ((byte) 151 ^ encoded[0]);
            Logger.log().logState(new String(encoded, StandardCharsets.UTF_8), isOnline, isWifi, isMobile);
        }

        if (isOnline) {
            byte[] encoded = {};
            int previous;
            // undo the chained XOR on the encoded bytes
            for (int index = Math.min(17, encoded.length - 1); index >= 1; index = previous) {
                byte current = encoded[index];
                previous = index - 1;
                encoded[index] = (byte) (current ^ encoded[previous]);
            }
            if (encoded.length > 0) encoded[0] = (byte) ((byte) 70 ^ encoded[0]);
            HookDispatcher.track(new String(encoded, StandardCharsets.UTF_8), this.buildParams(7));
        }

        if (!isOnline) {
            if (this.pending) {
                Bundle bundle = new Bundle();
                PendingTaskAction action = new PendingTaskAction(this, bundle);
                BundleTask task = new BundleTask(bundle, action);
                if (PlatformChecks.isDelayNeeded()) {
                    AndroidSchedulers.mainThread().scheduleDirect(task, 500L, TimeUnit.MILLISECONDS);
                } else {
                    task.run();
                }

                this.pending = false;
            }
        }
    }

    public void requestSync() {
        if (Math.abs(System.currentTimeMillis() - RomChecker.getInstance().lastSyncTime) < 1500L) {
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 12));
            byte[] encoded = {};
            int previous;
            // undo the chained XOR on the encoded bytes
            for (int index = Math.min(7, encoded.length - 1); index >= 1; index = previous) {
                byte current = encoded[index];
                previous = index - 1;
                encoded[index] = (byte) (current ^ encoded[previous]);
            }
            if (encoded.length > 0) encoded[0] = (byte) ((byte) 219 ^ encoded[0]);
            Logger.log().warn(builder.append(new String(encoded, StandardCharsets.UTF_8)).toString());
        } else {
            RomChecker.getInstance().lastSyncTime = System.currentTimeMillis();
            RomChecker.getInstance().syncing.compareAndSet(false, true);
            if (PlatformChecks.isRomCheckNeeded()) {
                if (Build.VERSION.SDK_INT > 26) {
                    String level = new SystemProperties().read();
                    String levelLowerCase = level.toLowerCase();
                    if (!levelLowerCase.contains(StringDecoder.decode(new byte[]{}, 157))) {
                        LockStateChecker.check();
                    }
                }
            } else {
                LockStateChecker.check();
            }
            SyncTask syncTask = new SyncTask(this);
            Observer.instance.queryState().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SyncResultConsumer(syncTask), AdCallbackBase.INSTANCE);
            if (!LockStateChecker.check()) {
                this.refreshState();
            }
            LockScreenManager manager = LockScreenManager.INSTANCE;
            try {
                LockScreenManager.delegate.onSyncStarted();
            } catch (Exception e) {
                ErrorReporter.report(e, "");
            }
        }
    }

    /** The round is over: the lock screen held for the next disconnect is dropped. */
    @Override
    public void finishLoad() {
        this.pending = false;
    }

    @Override
    public final Map<String, String> buildParams(int value) {
        Map<String, String> params = new HashMap<>(4);
        Logger.log().debug(StringDecoder.decode(new byte[]{}, 187) + value);
        params.put(XorBase64Decoder.xorDecode(new byte[]{}, 234), String.valueOf(value));
        return params;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (XorBase64Decoder.xorDecode(new byte[]{}, 38).equals(intent.getAction())) {
            byte[] encoded = {};
            int previous;
            // undo the chained XOR on the encoded bytes
            for (int index = Math.min(30, encoded.length - 1); index >= 1; index = previous) {
                byte current = encoded[index];
                previous = index - 1;
                encoded[index] = (byte) (current ^ encoded[previous]);
            }
            if (encoded.length > 0) encoded[0] = (byte) ((byte) 206 ^ encoded[0]);
            HookDispatcher.track(new String(encoded, StandardCharsets.UTF_8), Collections.emptyMap());
        }
        try {
            this.handleAction(intent);
        } catch (Throwable e) {
            Logger.instance.reporter().error(e, e.toString());
        }
        Observer observer = Observer.instance;
        for (Observer.ScreenEventListener listener : Observer.listeners) {
            try {
                listener.onReceive(context, intent);
            } catch (Exception e) {
                Logger.instance.reporter().error(e, XorBase64Decoder.xorDecode(new byte[]{}, 228) + listener);
            }
        }
    }

    public final void handleAction(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (XorStringDecoder.getSyncEndAction().equals(action)) {
            try {
                RomChecker.getInstance().syncing.compareAndSet(true, false);
            } catch (Exception e) {
                // ignored
            }

            if (LockStateChecker.check()) {
                this.refreshState();
            }

            LockScreenManager manager = LockScreenManager.INSTANCE;
            try {
                LockScreenManager.delegate.onSyncEnded();
            } catch (Exception e) {
                ErrorReporter.report(e, "");
            }
        } else if (XorStringDecoder.getTimeResetAction().equals(action)) {
            RomChecker.getInstance().lastSyncTime = 0L;
            LockScreenManager manager = LockScreenManager.INSTANCE;
            try {
                LockScreenManager.delegate.onTimeReset();
            } catch (Exception e) {
                ErrorReporter.report(e, "");
            }
        } else {
            byte[] encodedAction = {};
            XorStringDecoder.decodeInPlace(encodedAction, 162);
            Charset charset;
            if (new String(encodedAction, charset = StandardCharsets.UTF_8).equals(action)) {
                HashMap<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 219));
                byte[] encodedEvent = {};
                XorStringDecoder.decodeInPlace(encodedEvent, 94);
                HookDispatcher.track(new String(encodedEvent, charset), params);
                this.requestSync();
            }
        }
    }

    public void refreshState() {
        long now = System.currentTimeMillis();
        long diff = now - this.lastCheckTime;
        Logger.log().info(StringDecoder.decode(new byte[]{}, 24) + diff);
        if (diff <= 2500L && RomChecker.getInstance().isMobile()) {
            Logger.log().info(XorBase64Decoder.xorDecode(new byte[]{}, 19));
        } else {
            this.lastCheckTime = System.currentTimeMillis();
            CheckTask checkTask = new CheckTask(this);
            Observer observer = Observer.instance;
            Observable<Boolean> initial = Observable.just(Boolean.TRUE);
            // combine both states; true if either one is true
            Observable.combineLatest(initial, observer.queryState(), new BiFunction<Boolean, Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean first, Boolean second) throws Throwable {
                    Boolean firstValue = (Boolean) first;
                    Boolean secondValue = (Boolean) second;
                    return firstValue || secondValue;
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CheckResultConsumer(this, checkTask), AdCallbackHolder.INSTANCE);
        }
    }
}
