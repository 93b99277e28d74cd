/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import app.dp.sdk.core.feed.image.ImageRequest;

/** The SDK's image loader: with(context), then load(url) gives a request. */
public final class s_2 {
    private static final s_2 instance = new s_2();

    public static s_2 oO0oOO0O(Context context) {
        return instance;
    }

    public ImageRequest oOoo0OoO(String url) {
        return new ImageRequest(url);
    }
}
