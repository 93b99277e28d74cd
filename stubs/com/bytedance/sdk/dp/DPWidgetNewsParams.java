/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

/** Options of a news widget. */
public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener mListener;
    public Object mAdListener;
    public String mScene = "";
    public boolean mIsOutside;
    public String mNewsListAdCodeId = "";
    public String mNewsDrawAdCodeId = "";
    public String mNewsDrawNativeAdCodeId = "";
    public int mPadding;
    public int mReportTopPadding;

    private DPWidgetNewsParams() { }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener newsListener) {
        mListener = newsListener;
        return this;
    }
}
