/* Stand-in for the ByteDance DP content SDK's news-list internals (the SDK, com.pangle.cn:pangrowth-sdk, is not served; the commit names them under app.dp.sdk.core.feed): the members the code calls. */
package app.dp.sdk.core.feed.ad;

import android.app.Activity;
import android.view.View;

/** A loaded ad of a news list: its view, its page, its release. */
public abstract class AdManager {

    public interface AdStateListener {
        void onShow();

        void onClose();

        void onError(int code, String msg);
    }

    public abstract void bindActivity(Activity activity, AdStateListener listener);

    public abstract View getView();

    public abstract void release();

    public abstract AdLoadParams getParams();
}
