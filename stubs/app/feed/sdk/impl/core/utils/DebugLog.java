/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.utils;

import android.util.Log;

/** The SDK's debug log. */
public final class DebugLog {
    private DebugLog() { }

    public static void d(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }
}
