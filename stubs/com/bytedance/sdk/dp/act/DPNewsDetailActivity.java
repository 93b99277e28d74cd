/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp.act;

/** The SDK's article page: the SDK can't be had, so it opens nothing. */
public final class DPNewsDetailActivity {
    private DPNewsDetailActivity() { }

    public static void oO000OO0(Object args) {
    }
}
