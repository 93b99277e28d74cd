/*
 * Routes an ad result to one lifecycle callback, chosen by the ordinal of the result's status,
 * passing the stored activity and the result's request data. Ordinal 3 calls onAdShown, 4 calls
 * onAdClicked and 7 calls onAdClosed; any other ordinal is ignored. When the callback is null
 * nothing is called, so a missing binder is tolerated. Both collaborators are fixed at
 * construction.
 */
package app.ads.cpu;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.media.session.LifecycleCallbacks;
import ad.render.model.AdResult;
import app.ad.item.AdRequest;
import app.ad.functional.ValueConsumer;

import oO00o0.oOO0OO00.oO0oOO0O;

public final class CpuClickDispatcher implements ValueConsumer<AdResult<AdRequest>> {
    public final LifecycleCallbacks binder;
    public final FragmentActivity activity;

    @Override
    public final void accept(AdResult<AdRequest> obj) {
        LifecycleCallbacks callback = this.binder;
        FragmentActivity activity = this.activity;
        AdResult result = (AdResult) obj;
        // The activity must be non-null before any dispatch; the check throws otherwise, even if
        // the callback is null.
        Intrinsics.checkNotNullParameter(activity, oO0oOO0O.oooooooo(new byte[]{}, 71));

        // The nested checks act as a switch on the ordinal, for example ordinal 4 fails the first
        // test, passes the second and reaches onAdClicked.
        int ordinal = result.getStatus().ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 7) {
                    return;
                }
                if (callback != null) {
                    callback.onAdClosed(activity, (AdRequest) result.getData());
                    return;
                }
                return;
            }
            if (callback != null) {
                callback.onAdClicked(activity, (AdRequest) result.getData());
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onAdShown(activity, (AdRequest) result.getData());
        }
    }

    public CpuClickDispatcher(LifecycleCallbacks callback, FragmentActivity fragmentActivity) {
        this.binder = callback;
        this.activity = fragmentActivity;
    }
}
