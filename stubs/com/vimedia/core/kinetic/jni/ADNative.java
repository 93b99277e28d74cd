/* Stand-in for the VIMedia ad SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative), which can't be had. */
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    /** Turns the SDK's debug log on (1) or off (0). */
    public static void setDebug(int value) {
        debug = value;
    }
}
