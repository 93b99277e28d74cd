/*
 * Maps each feed object to a view holder and gives every created holder the scene key, widget
 * params, listener and an ad request. News items are routed by mix, video, ad type and layout
 * style, and ad blocks get their own holder. The ad request is either the shared one passed in or
 * a fresh one built from the params for each holder.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import app.dp.sdk.core.feed.ad.AdRequest;
import app.dp.sdk.core.feed.adapter.BaseViewHolder;
import app.dp.sdk.core.feed.adapter.ItemViewProvider;
import app.dp.sdk.core.feed.model.AdBlock;
import app.dp.sdk.core.feed.model.NewsItemModel;
import app.storage.util.AppContext;
import app.dp.sdk.core.feed.util.DisplayUtils;

/**
 * {@link BaseViewHolder} 创建工厂
 */
public class
NewsItemFactory implements ItemViewProvider {

    public final String sceneKey;

    public final DPWidgetNewsParams params;

    public final AdLoadTask.Listener listener;

    public final AdRequest cache;

    public NewsItemFactory(String sceneKey, DPWidgetNewsParams params, AdLoadTask.Listener listener, AdRequest cache) {
        this.sceneKey = sceneKey;
        this.params = params;
        this.listener = listener;
        this.cache = cache;
    }

    @Override
    public BaseViewHolder<?> create(Object object) {
        // Stays null for any other object type, and for news items that are neither mix nor video
        // and have a nonzero ad type; null is then returned as is.
        BaseViewHolder2<?> holder = null;
        if (object instanceof NewsItemModel) {
            NewsItemModel model = (NewsItemModel) object;

            if (model.isMix()) {
                holder = new NewsMixAdHolder(model);
            } else if (model.isVideo()) {
                holder = new NewsVideoHolder(model);
            } else if (model.adType == 0) {
                if (model.isVideoStyle) {
                    if (model.layoutStyle == 1) {
                        holder = new BigVideoNewsHolder(model);
                    } else if (model.layoutStyle == 3) {
                        holder = new SmallVideoNewsHolder(model);
                    } else {
                        holder = new ConfigRequestLambda(model);
                    }
                } else {
                    if (model.layoutStyle == 1) {
                        holder = new NewsTextHolder(model);
                    } else if (model.layoutStyle == 3) {
                        holder = new DialogUnRedPacketBinding(model);
                    } else if (model.layoutStyle == 2) {
                        holder = new DialogWithdrawCashBinding(model);
                    } else {
                        holder = new ConfigRequestLambda(model);
                    }
                }
            }
        } else if (object instanceof AdBlock) {
            holder = new JalveZaHolder((AdBlock) object);
        }
        if (holder != null) {
            holder.sceneKey = sceneKey;
            holder.params = params;
            holder.listener = listener;
            // A supplied request is shared by every holder; with no params there is nothing to
            // build from, so the holder gets the cache, which may be null.
            if (cache != null || holder.params == null) {
                holder.adRequest = cache;
            } else {
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("end_type", holder.params.mIsOutside ? "outside" : "inside");
                AdRequest request = new AdRequest(holder.params.mScene);
                request.codeId = holder.params.mNewsListAdCodeId;
                request.extras = extra;
                request.sceneHash = holder.params.hashCode();
                request.sceneKey = holder.sceneKey;

                DisplayUtils.init(AppContext.INSTANCE.getContext());
                // Width is the screen width run through px2dp minus padding on both sides, e.g.
                // 360 from px2dp with mPadding 12 gives 336.
                int px = DisplayUtils.px2dp(DisplayUtils.screenWidth) - params.mPadding * 2;
                request.width = px;
                request.position = 0;
                holder.adRequest = request;
            }
        }
        return holder;
    }


}
