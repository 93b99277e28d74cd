package app.core.task.prop;

import android.os.Build;

/** The ROM's name, as the system properties give it. */
public final class SystemProperties {
    public String read() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }
}
