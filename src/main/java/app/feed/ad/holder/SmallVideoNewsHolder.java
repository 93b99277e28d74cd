/*
 * Binds a small video news row on top of NewsItemHolder's shared binding. It adds the formatted
 * video duration and a rounded cover image inside the ttdp_item_news_small_video layout.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.feed.sdk.impl.core.adapter.ItemViewWrapper;
import app.feed.sdk.impl.core.model.ImageInfo;
import app.feed.sdk.impl.core.model.NewsItemModel;
import app.feed.sdk.impl.core.settings.ThemeConfigProvider;
import app.storage.util.AppContext;
import app.feed.sdk.impl.core.utils.TextUtils2;

public class SmallVideoNewsHolder extends NewsItemHolder {

    public SmallVideoNewsHolder(NewsItemModel newsItemModel) {
        super(newsItemModel);
    }

    @Override
    public void bindView(ItemViewWrapper holder) {
        super.bindView(holder);
        if (baseItem == null) {
            return;
        }
        NewsItemModel newsItemModel = baseItem;
        holder.setText(R.id.ttdp_news_tv_video_duration, TextUtils2.formatDuration(newsItemModel.getVideoDuration()));
        String url = null;
        if (newsItemModel.videoCover != null) {
            url = newsItemModel.videoCover.url;
        }
        // The cover url falls back from videoCover.url to the first coverList entry, and stays
        // null when neither exists.
        if (url == null && (newsItemModel.coverList != null && !newsItemModel.coverList.isEmpty())) {
            ImageInfo imageInfo = newsItemModel.coverList.get(0);
            url = imageInfo.url;
        }
        ((DPRoundImageView) holder.getView(R.id.ttdp_news_video_image))
                .setCornerRadius(ThemeConfigProvider.getInstance().newsConfig.imageCornerRadius);
        // The image size comes from dimension resources rather than the screen width: half of
        // ttdp_news_small_image_width and half of ttdp_news_three_image_height. For example, a 228
        // px width dimension requests a 114 px wide image.
        holder.loadImage(R.id.ttdp_news_video_image, url,
                AppContext.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContext.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
    }
}
