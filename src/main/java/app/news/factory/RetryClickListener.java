/*
 * Click handler that triggers a fresh tab load on its fragment.
 */
package app.news.factory;

import runtime.jvm.internal.Preconditions;

import android.view.View;

import app.crypto.codec.XorBase64Decoder;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Fragment whose loadTabs runs on every click.
     */
    public final NewsMultiFragment owner;

    public RetryClickListener(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsMultiFragment newsMultiFragment = this.owner;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        // Throws if the owner is null, so loadTabs is only reached on a real fragment.
        Preconditions.checkNotNullParameter(newsMultiFragment, XorBase64Decoder.decode(new byte[]{}, 177));
        // The clicked view is ignored; repeated clicks each start another load.
        newsMultiFragment.loadTabs();
    }
}
