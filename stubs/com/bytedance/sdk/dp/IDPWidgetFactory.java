/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import com.bytedance.sdk.dp.core.news.DPNewsListFragment;

/** Makes news widgets: each is the SDK's news list page (the stand-in has no channel list, so the tab set is one list too). */
public final class IDPWidgetFactory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return () -> newsPage(params);
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return () -> newsPage(params);
    }

    private static DPNewsListFragment newsPage(DPWidgetNewsParams params) {
        DPNewsListFragment page = new DPNewsListFragment();
        if (params != null) page.params = params;
        return page;
    }
}
