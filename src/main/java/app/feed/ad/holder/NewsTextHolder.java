/*
 * Text-only news row that only chooses the text layout, leaving all binding to NewsItemHolder.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;

import app.feed.sdk.impl.core.model.NewsItemModel;

/** Text row (layout style 1): title, source, comments. */
public class NewsTextHolder extends NewsItemHolder {

    public NewsTextHolder(NewsItemModel item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_text;
    }
}
