/*
 * When a dismiss event fires, asks the fragment's view model to load the hot news again, passing
 * false.
 */
package app.feature.hot.ui.input.listeners;

import app.crypto.codec.XorBase64Decoder;
import app.feature.common.base.fragment.BaseFragment;

import runtime.jvm.internal.Preconditions;

import support.adapter.base.listener.DismissListener;

public final class DismissCallback implements DismissListener {
    public final HotNewsFragment owner;

    public DismissCallback(HotNewsFragment hotNewsFragment) {
        this.owner = hotNewsFragment;
    }

    @Override
    public final void onDismiss() {
        // The fragment is read through its base type to reach getViewModel. The result is cast to
        // HotNewsViewModel, so the fragment must hold that model or the cast throws.
        BaseFragment hotNewsFragment = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, XorBase64Decoder.decode(new byte[]{}, 71));
        ((HotNewsViewModel) hotNewsFragment.getViewModel()).loadHotNews(false);
    }
}
