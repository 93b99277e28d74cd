/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.settings;

/** The feed's look (the same settings under the SDK's other package name). */
public class ThemeConfigProvider extends app.feed.sdk.impl.core.settings.ThemeConfigProvider {
    private static final ThemeConfigProvider instance = new ThemeConfigProvider();

    public static ThemeConfigProvider getInstance() {
        return instance;
    }
}
