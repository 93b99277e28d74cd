/*
 * DismissListener that, each time onDismiss is called, asks the fragment's view model for news
 * using the fragment's current news item value.
 */
package app.news.single;

import app.crypto.codec.XorBase64Decoder;
import app.media.session.NamedValue;
import support.adapter.base.listener.DismissListener;
import runtime.jvm.internal.Preconditions;

public final class ReloadListener implements DismissListener {
    public final NewsSingleFragment owner;

    public ReloadListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onDismiss() {
        NewsSingleFragment newsSingleFragment = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, XorBase64Decoder.decode(new byte[]{}, 236));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        NamedValue namedValue = newsSingleFragment.getNewsItem();
        // Passes false as the first argument. If getNewsItem() returns null, the request is still
        // made, with null as the item value.
        newsSingleViewModel.requestNews(false, namedValue == null ? null : namedValue.getValue());
    }
}
