/*
 * Base for video news rows; it sets the row's title text after the shared binding in
 * BaseViewHolder2 has filled its defaults.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;

import app.dp.sdk.core.feed.adapter.ItemViewWrapper;
import app.dp.sdk.core.feed.model.NewsItemModel;

/** Base of the video rows: binds the title. */
public abstract class BaseVideoHolder extends BaseViewHolder2<NewsItemModel> {

    public BaseVideoHolder(NewsItemModel item) {
        super(item);
    }

    @Override
    public void bindData(ItemViewWrapper holder) {
        super.bindData(holder);
        // Without an item, the title view is left as it was.
        if (baseItem == null) return;
        holder.setText(R.id.ttdp_news_title, baseItem.title);
    }
}
