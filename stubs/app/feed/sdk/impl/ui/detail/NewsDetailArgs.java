/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.ui.detail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.feed.sdk.impl.core.model.NewsItemModel;

/** What the article page opens with. */
public class NewsDetailArgs {
    public boolean fromRelated;
    public long fromGroupId;
    public String category;
    public NewsItemModel news;
    public DPWidgetNewsParams newsParams;
}
