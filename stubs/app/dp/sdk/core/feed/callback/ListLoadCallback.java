/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.callback;

/** Answer of a news-list load that failed. */
public interface ListLoadCallback {
    void onError(int code, String msg);
}
