/*
 * On click, asks the hot-news fragment to refresh its data. The fragment is captured at
 * construction and checked for null before use.
 */
package app.feature.hot.ui.input.listeners;

import android.view.View;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

public final class SubmitClickListener implements View.OnClickListener {
    public final HotNewsFragment owner;

    public SubmitClickListener(HotNewsFragment hotNewsFragment) {
        this.owner = hotNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 253));
        hotNewsFragment.refreshData();
    }
}
