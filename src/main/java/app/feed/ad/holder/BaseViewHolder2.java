package app.feed.ad.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.dp.sdk.core.feed.ad.AdRequest;
import app.dp.sdk.core.feed.adapter.BaseViewHolder;
import app.dp.sdk.core.feed.adapter.ItemViewWrapper;

/**
 * Base of the news list's rows: what {@link NewsItemFactory} gives each row (scene, params, owner, ad request);
 * the rows read the params as newsParams, the owner as dislikeListener and the scene as category.
 */
public abstract class BaseViewHolder2<T> extends BaseViewHolder<T> {

    public String sceneKey;
    public DPWidgetNewsParams params;
    public DPWidgetNewsParams newsParams;
    public AdLoadTask.Listener listener;
    public Object dislikeListener;
    public String category;
    public AdRequest adRequest;

    public BaseViewHolder2(T item) {
        super(item);
    }

    @Override
    public void bindData(ItemViewWrapper holder) {
        if (newsParams == null) newsParams = params;
        if (dislikeListener == null) dislikeListener = listener;
        if (category == null) category = sceneKey;
        super.bindData(holder);
    }
}
