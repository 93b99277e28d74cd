/*
 * Binds a big video news row on top of NewsItemHolder's shared binding. It adds the formatted
 * video duration and a rounded cover image sized from the screen width, inside the
 * ttdp_item_news_video layout.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.feed.sdk.impl.core.adapter.ItemViewWrapper;
import app.feed.sdk.impl.core.model.ImageInfo;
import app.feed.sdk.impl.core.model.NewsItemModel;
import app.feed.sdk.impl.core.settings.ThemeConfigProvider;
import app.storage.util.AppContext;
import app.feed.sdk.impl.core.utils.DisplayUtils;
import app.feed.sdk.impl.core.utils.TextUtils2;

public class BigVideoNewsHolder extends NewsItemHolder {

    public BigVideoNewsHolder(NewsItemModel newsItemModel) {
        super(newsItemModel);
    }

    @Override
    public void bindView(ItemViewWrapper holder) {
        super.bindView(holder);
        // The base bindView also returns early on a null item, so this check keeps the
        // video-specific steps from running on an empty holder.
        if (baseItem == null) {
            return;
        }
        NewsItemModel newsItemModel = baseItem;
        holder.setText(R.id.ttdp_news_tv_video_duration, TextUtils2.formatDuration(newsItemModel.getVideoDuration()));
        String url = null;
        if (newsItemModel.videoCover != null) {
            url = newsItemModel.videoCover.url;
        }
        // The cover lookup prefers videoCover.url, and a missing cover or one with a null url
        // falls back to the first coverList entry; with neither, a null url is passed to
        // loadImage.
        if (url == null && (newsItemModel.coverList != null && !newsItemModel.coverList.isEmpty())) {
            ImageInfo imageInfo = newsItemModel.coverList.get(0);
            url = imageInfo.url;
        }
        ((DPRoundImageView) holder.getView(R.id.ttdp_news_video_image)).setCornerRadius(ThemeConfigProvider.getInstance().newsConfig.imageCornerRadius);
        // 确保屏幕宽度已初始化
        DisplayUtils.initScreenSize(AppContext.INSTANCE.getContext());
        // DisplayUtils.screenWidth is read only after initScreenSize has run, and both requested
        // sizes are halved, e.g. a 1080 px wide screen asks for a 540 px wide image.
        holder.loadImage(R.id.ttdp_news_video_image, url, DisplayUtils.screenWidth / 2,
                AppContext.INSTANCE.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }
}
