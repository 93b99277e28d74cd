/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.image;

import android.graphics.Bitmap;

/** An image request's decode options. */
public class ImageData {

    public static class Builder {
        public Bitmap.Config config;
        public boolean centerCrop;
        public boolean centerInside;
    }
}
