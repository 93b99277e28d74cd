/* Stand-in for the VIMedia ad SDK's utilities (com.vimedia.core.kinetic.common.param.Utils), which can't be had. */
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int db;

    /** Turns the SDK's debug switch on (1) or off (0). */
    public static void setDB(int value) {
        db = value;
    }
}
