/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

/** A load of one image url into a view, with its options; no url loads nothing. */
public class ImageRequest {
    public final String url;
    public final ImageData.Builder builder = new ImageData.Builder();
    public boolean reuse;
    public String tag;

    public ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest tag(String tag) {
        this.tag = tag;
        return this;
    }

    public ImageRequest centerCrop() {
        builder.centerCrop = true;
        return this;
    }

    public void into(ImageView view, Object callback) {
        if (url == null) return;
        RequestBuilder<?> request = Glide.with(view).load(url);
        if (builder.config == Bitmap.Config.RGB_565) request = request.format(DecodeFormat.PREFER_RGB_565);
        if (builder.centerCrop) request = request.centerCrop();
        if (builder.centerInside) request = request.centerInside();
        request.into(view);
    }
}
