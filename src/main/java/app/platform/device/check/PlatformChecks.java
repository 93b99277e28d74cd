package app.platform.device.check;

import android.os.Build;

/** Device quirks the lock-screen receiver works around. */
public final class PlatformChecks {
    /** Some ROMs need the lock screen shown a moment after the screen event. */
    public static boolean isDelayNeeded() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Some ROMs need their version looked at before the lock state is checked. */
    public static boolean isRomCheckNeeded() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
