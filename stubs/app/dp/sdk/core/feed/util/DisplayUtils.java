/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen size and dp/px conversions (the same helper under the SDK's other package name). */
public class DisplayUtils extends app.feed.sdk.impl.core.utils.DisplayUtils {

    public static void init(Context context) {
        initScreenSize(context);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
