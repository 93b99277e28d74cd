/*
 * Fills a short-video news row: a title fallback, a source line with the author, the duration and
 * a cover image. The cover is loaded through an image request whose scaling and background follow
 * the theme's image mode.
 */
package app.feed.ad.holder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.base.util.AlphaAnimator;
import app.dp.sdk.core.feed.adapter.ItemViewWrapper;
import app.dp.sdk.core.feed.image.ImageData;
import app.dp.sdk.core.feed.image.ImageRequest;
import app.dp.sdk.core.feed.model.NewsItemModel;
import app.dp.sdk.core.feed.settings.ThemeConfigProvider;
import app.storage.util.AppContext;
import app.dp.sdk.core.feed.util.TextUtils2;

public class
NewsVideoHolder extends BaseVideoHolder {

    public NewsVideoHolder(NewsItemModel item) {
        super(item);
    }

    @Override
    public void bindData(ItemViewWrapper holder) {
        super.bindData(holder);
        if (baseItem == null) return;
        NewsItemModel item = (NewsItemModel) baseItem;
        if (TextUtils.isEmpty(item.title)) {
            holder.setText(R.id.ttdp_news_title, AppContext.INSTANCE.getContext().getString(R.string.ttdp_news_draw_video_text));
        }
        // The source line reads a fixed label, two spaces, then the author name shortened by
        // ellipsize to 12, or just the label when there is no author name.
        StringBuilder builder = AlphaAnimator.ArgMap.concat("小视频", "  ");
        if (item.author != null && !TextUtils.isEmpty(item.author.name)) {
            builder.append(TextUtils2.ellipsize(item.author.name, 12));
        }
        holder.setText(R.id.ttdp_news_source, builder.toString());
        holder.setText(R.id.ttdp_news_tv_video_duration, TextUtils2.formatDuration(item.getDuration()));
        // The cover comes from sourceInfo first, then from the first image in the list; it stays
        // null when both are missing.
        String url = null;
        if (item.sourceInfo != null) {
            url = item.sourceInfo.imageUrl;
        }
        if (url == null && item.imageList != null && !item.imageList.isEmpty()) {
            url = item.imageList.get(0).url;
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.findViewById(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(ThemeConfigProvider.getInstance().theme.cornerRadius);
        ImageRequest request = s_2.oO0oOO0O(AppContext.INSTANCE.getContext()).oOoo0OoO(url);
        request.tag("draw_video");
        // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
        request.builder.config = Bitmap.Config.RGB_565;
        request.reuse = true;
        boolean full = ThemeConfigProvider.getInstance().theme.imageMode == 1;
        if (full) {
            ImageData.Builder options = request.builder;
            // Center-inside and center-crop cannot both be set on one request.
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            options.centerInside = true;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setCornerRadius(0);
            String color = ThemeConfigProvider.getInstance().theme.backgroundColor;
            // parseColor throws for null or malformed values, so a bad theme color such as "#12"
            // falls back to black.
            try {
                Color.parseColor(color);
            } catch (Throwable e) {
                color = "#000000";
            }
            imageView.setBackgroundColor(Color.parseColor(color));
        } else {
            // Otherwise the image fills the view and is cropped, keeping the theme corner radius
            // set above.
            request.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        request.into(imageView, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }
}
