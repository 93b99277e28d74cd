package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;

import app.feed.sdk.impl.core.model.NewsItemModel;

/** Text row for any other layout style: title, source, comments. */
public class ConfigRequestLambda extends NewsItemHolder {

    public ConfigRequestLambda(NewsItemModel item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_text;
    }
}
