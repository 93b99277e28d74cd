/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Makes news widgets; the stand-in's widgets are empty pages (the SDK never starts, so callers don't reach them). */
public final class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return Fragment::new;
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return Fragment::new;
    }
}
