/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import android.content.Context;

import app.dp.sdk.core.feed.callback.ListLoadCallback;

/** The SDK can't be had: init answers that it did not start, so DP pages show their empty state. */
public final class DPSdk {
    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) config.initListener.onInitComplete(false);
    }

    /** The SDK's news-list request for a category: the SDK never starts here, so it answers with an error. */
    public static void loadNews(String category, ListLoadCallback callback) {
        callback.onError(-1, "not started");
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
