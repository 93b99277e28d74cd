package app.ads.cpu;

import O0OO000.o0o0OoO0.oOoo0OoO.oooO0O0o;

import androidx.fragment.app.FragmentActivity;

import app.core.common.ad.config.model.AdStatusCallback;
import ad.render.model.AdResult;
import app.ad.item.AdRequest;
import app.ad.functional.ValueConsumer;

import oO00o0.oOO0OO00.oO0oOO0O;

public final class CpuClickDispatcher implements ValueConsumer {
    public final AdStatusCallback binder;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object obj) {
        AdStatusCallback callback = this.binder;
        FragmentActivity activity = this.activity;
        AdResult result = (AdResult) obj;
        oooO0O0o.o0oooOo0(activity, oO0oOO0O.oooooooo(new byte[]{}, 71));

        int ordinal = result.status.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 7) {
                    return;
                }
                if (callback != null) {
                    callback.onAdClosed(activity, (AdRequest) result.data);
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.onAdClicked(activity, (AdRequest) result.data);
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onAdShown(activity, (AdRequest) result.data);
        }
    }

    public CpuClickDispatcher(AdStatusCallback callback, FragmentActivity fragmentActivity) {
        this.binder = callback;
        this.activity = fragmentActivity;
    }
}
