/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.adapter;

import android.view.View;

/** A list row's view holder (the same holder under the SDK's other package name). */
public class ItemViewWrapper extends app.feed.sdk.impl.core.adapter.ItemViewWrapper {

    public ItemViewWrapper(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return getView(id);
    }
}
