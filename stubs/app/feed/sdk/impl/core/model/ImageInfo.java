/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.model;

/** An image of a news item. */
public class ImageInfo {
    public String url;
}
