/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.ad;

import app.dp.sdk.core.feed.model.NewsItemModel;

/** What a mixed-in ad is loaded for: its slot and its news item (id is the item's). */
public class AdLoadParams {
    public String slotId;
    public NewsItemModel item;
    public long id;
}
