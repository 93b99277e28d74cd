/*
 * Holder for a mixed-in ad item. The first bind starts an ad load with a callback, later binds
 * reuse the loaded manager, and unbind releases it so the next bind loads again. loadAd puts the
 * manager's view into the item frame.
 */
package app.feed.ad.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.dp.sdk.core.feed.ad.AdLoadParams;
import app.dp.sdk.core.feed.ad.AdManager;
import app.dp.sdk.core.feed.ad.AdManagerFactory;
import app.dp.sdk.core.feed.adapter.ItemViewWrapper;
import app.dp.sdk.core.feed.model.NewsItemModel;

/**
 * 混排广告视图管理器
 */
public class
NewsMixAdHolder extends BaseViewHolder2<NewsItemModel> {

    public AdManager ad;
    public ItemViewWrapper itemHolder;

    public NewsMixAdHolder(NewsItemModel item) {
        super(item);
    }

    @Override
    public void bindData(ItemViewWrapper holder) {
        // Saved before the null check so loadAd can find the frame from the last bound view.
        itemHolder = holder;
        if (baseItem == null) return;
        NewsItemModel item = (NewsItemModel) baseItem;

        if (ad == null) {
            AdLoadParams params = new AdLoadParams();
            params.slotId = item.adSlotId;
            params.item = item;
            AdManagerFactory.getInstance().load(adRequest, params, new MixAdCallback(this));
        } else {
            loadAd();
        }

    }

    @Override
    public void unbind(ItemViewWrapper holder) {
        if (ad != null) {
            ad.release();
            ad = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    public final void loadAd() {
        if (baseItem == null) return;
        // Skips a manager whose params id is not this item's id, so an ad never shows under
        // another item.
        if (ad == null || ad.getParams().id != ((NewsItemModel) baseItem).id) return;
        FrameLayout ad = (FrameLayout) itemHolder.findViewById(R.id.ttdp_news_item_ad_frame_mix);

        final RecyclerView.ViewHolder holder = itemHolder;
        if (this.ad != null && holder != null) {
            if (holder.itemView.getContext() instanceof Activity) {
                this.ad.bindActivity((Activity) holder.itemView.getContext(), new AdLoadListener(this));
            }
        }
        View adView = this.ad.getView();
        // A view still attached to a parent cannot be added again, so it is only moved when
        // detached.
        if (adView != null && adView.getParent() == null) {
            ad.removeAllViews();
            ad.addView(adView);
        }
    }

}
