/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp.act;

import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

/** The SDK's short-video player page: the SDK can't be had, so it opens nothing. */
public final class DPDrawPlayActivity {
    private DPDrawPlayActivity() { }

    public static void oO00o0(Object news, String drawAdCodeId, String drawNativeAdCodeId, String scene,
                              IDPNewsListener listener, Object adListener, int reportTopPadding, Map<String, Object> extra) {
    }
}
