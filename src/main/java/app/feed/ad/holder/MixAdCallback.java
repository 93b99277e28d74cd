package app.feed.ad.holder;

import app.dp.sdk.core.feed.ad.AdManager;
import app.dp.sdk.core.feed.ad.AdManagerFactory;

/** Answer of a mixed-in ad's load: a loaded ad goes into its row; a failed one drops the row, as {@link AdLoadListener} does. */
public class MixAdCallback implements AdManagerFactory.LoadCallback {

    public final NewsMixAdHolder holder;

    public MixAdCallback(NewsMixAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(AdManager manager) {
        holder.ad = manager;
        holder.loadAd();
    }

    @Override
    public void onAdError(int code, String msg) {
        if (holder.listener != null) ((AdCallbackHolder.ItemListener) holder.listener).onDislike(null, holder.baseItem);
    }
}
