// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log (mars-xlog is not served): writes to android.util.Log.
package com.tencent.mars.xlog;

public final class Log {
    private Log() {}

    public static void v(String tag, String msg) { android.util.Log.v(tag, msg); }
    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        String msg = format;
        try {
            msg = obj == null || obj.length == 0 ? format : String.format(format, obj);
        } catch (RuntimeException ignored) {
        }
        android.util.Log.e(tag, msg, tr);
    }
}
