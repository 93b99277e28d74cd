/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.util;

/** Text helpers of the feed rows (the same helper under the SDK's other package name). */
public class TextUtils2 extends app.feed.sdk.impl.core.utils.TextUtils2 {
}
