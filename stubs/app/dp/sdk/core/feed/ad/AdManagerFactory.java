/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.ad;

import java.util.HashMap;
import java.util.Map;

/** The news list's ads by request. The ad SDK behind the DP SDK can't be had: no load fills, so none is kept. */
public final class AdManagerFactory {
    private static final AdManagerFactory instance = new AdManagerFactory();
    private final Map<AdRequest, AdManager> managers = new HashMap<>();

    public interface LoadCallback {
        void onAdLoaded(AdManager manager);

        void onAdError(int code, String msg);
    }

    public static AdManagerFactory getInstance() {
        return instance;
    }

    /** The ad loaded for this request, or null. */
    public AdManager getAdManager(AdRequest request) {
        return managers.get(request);
    }

    /** Loads a mixed-in ad for params' item: answers that no ad was filled. */
    public void load(AdRequest request, AdLoadParams params, LoadCallback callback) {
        if (params.item != null) params.id = params.item.id;
        callback.onAdError(-1, "no ad filled");
    }
}
