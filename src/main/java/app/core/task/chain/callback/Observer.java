package app.core.task.chain.callback;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.core.Observable;

/** The lock screen's state: on or off, expired or not, and the listeners of the screen broadcasts. */
public final class Observer {
    public static final Observer instance = new Observer();
    public static final List<ScreenEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean expired = false;

    public interface ScreenEventListener {
        void onReceive(Context context, Intent intent);
    }

    /** Whether the lock screen is on. */
    public Observable<Boolean> queryState() {
        return Observable.create(BooleanEmitter.INSTANCE).take(1);
    }

    /** Whether the lock screen has not yet expired (24 h since it was turned on). */
    public Observable<Boolean> queryPending() {
        ExpiryCheck check = new ExpiryCheck(NetworkReceiver.getInstance(), System.currentTimeMillis());
        return Observable.create(TickEmitter.INSTANCE).take(1).map(time -> !expired && (Boolean) check.apply(time));
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
