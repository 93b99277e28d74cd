/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import android.content.Context;

/** The SDK can't be had: init answers that it did not start, so DP pages show their empty state. */
public final class DPSdk {
    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) config.initListener.onInitComplete(false);
    }

    public static IDPWidgetFactory factory() {
        return new IDPWidgetFactory();
    }
}
