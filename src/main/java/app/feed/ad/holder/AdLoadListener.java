/*
 * Ad state listener for one mixed-ad holder that ignores show and close events.
 */
package app.feed.ad.holder;

import app.dp.sdk.core.feed.ad.AdManager;

/**
 * 广告状态监听器
 */
public class
AdLoadListener implements AdManager.AdStateListener {

    public final NewsMixAdHolder holder;

    public AdLoadListener(NewsMixAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClose() {

    }


    @Override
    public void onError(int code, String msg) {
        // On error, reports the holder's item as disliked, with a null first argument.
        if (holder.listener != null) ((AdCallbackHolder.ItemListener) holder.listener).onDislike(null, holder.baseItem);
    }

}
