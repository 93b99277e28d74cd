/*
 * View holder for an ad block that shows an ad already prepared for its request, placing the ad
 * view inside the item's frame.
 */
package app.feed.ad.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import app.dp.sdk.core.feed.ad.AdManager;
import app.dp.sdk.core.feed.ad.AdManagerFactory;
import app.dp.sdk.core.feed.adapter.ItemViewWrapper;
import app.dp.sdk.core.feed.model.AdBlock;

/**
 * 新闻投放-广告视图管理器
 */
public class
JalveZaHolder extends BaseViewHolder2<AdBlock> {

    public JalveZaHolder(AdBlock item) {
        super(item);
    }

    @Override
    public void bindData(ItemViewWrapper holder) {
        FrameLayout ad = (FrameLayout) holder.findViewById(R.id.ttdp_news_item_ad_frame);
        // Only looks up a manager for this request; if none exists, the frame is left as it was.
        AdManager mAdManager = AdManagerFactory.getInstance().getAdManager(adRequest);
        if (mAdManager == null) {
            return;
        }
        if (holder.itemView.getContext() instanceof Activity) {
            mAdManager.bindActivity((Activity) holder.itemView.getContext(), new DialogMoneyTaskBinding(this));
        }

        View adView = mAdManager.getView();
        if (adView != null) {
            // Clearing first keeps a single ad view in the frame when the holder is bound again.
            ad.removeAllViews();
            ad.addView(adView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

}
