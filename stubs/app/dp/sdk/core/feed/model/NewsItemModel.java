/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.model;

/** A news item (the same model under the SDK's other package name). */
public class NewsItemModel extends app.feed.sdk.impl.core.model.NewsItemModel {

    /** Seconds. */
    public long getDuration() {
        return videoDuration;
    }
}
