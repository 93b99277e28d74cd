/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.feed.sdk.impl): the members the code calls. */
package app.feed.sdk.impl.core.settings;

/** The feed's look: row text sizes and colours (null colours take the rows' own defaults), image corners, theme. */
public class ThemeConfigProvider {
    private static final ThemeConfigProvider instance = new ThemeConfigProvider();

    public final NewsConfig newsConfig = new NewsConfig();
    public final Theme theme = new Theme();

    public static ThemeConfigProvider getInstance() {
        return instance;
    }

    public static class NewsConfig {
        public float imageCornerRadius = 4f;
        public float titleTextSize = 17f;
        public String titleTextColor;
        public String stickTextColor;
        public float sourceTextSize = 12f;
        public String sourceTextColor;
        public float commentTextSize = 12f;
        public String commentTextColor;
    }

    public static class Theme {
        public float cornerRadius = 4f;
        /** 1 shows a video cover whole on the background colour; other values crop it. */
        public int imageMode;
        public String backgroundColor;
    }
}
