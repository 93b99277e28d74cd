package app.core.task.state.rom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;

import app.storage.util.AppContext;

/** The device's network kind, and the lock-screen sync state the receiver keeps. */
public final class RomChecker {
    private static final RomChecker instance = new RomChecker();
    public volatile long lastSyncTime = 0L;
    public final AtomicBoolean syncing = new AtomicBoolean(false);

    public static RomChecker getInstance() {
        return instance;
    }

    private boolean hasTransport(int transport) {
        ConnectivityManager manager = (ConnectivityManager) AppContext.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(transport);
    }

    public boolean isWifi() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean isMobile() {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
