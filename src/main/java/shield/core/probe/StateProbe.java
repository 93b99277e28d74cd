package shield.core.probe;

import app.util3.NetworkUtils;

/** Whether the device is online. */
public final class StateProbe {
    public static boolean isActive() {
        return NetworkUtils.INSTANCE.isNetworkAvailable();
    }
}
