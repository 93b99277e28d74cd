package app.feed.ad.holder;

import app.dp.sdk.core.feed.ad.AdManager;

/** State listener of a list ad block's ad ({@link JalveZaHolder}); the row keeps its frame whatever the ad does. */
public class DialogMoneyTaskBinding implements AdManager.AdStateListener {

    public final JalveZaHolder holder;

    public DialogMoneyTaskBinding(JalveZaHolder holder) {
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
    }
}
