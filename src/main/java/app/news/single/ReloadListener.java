package app.news.single;

import app.crypto.codec.XorBase64Decoder;
import app.media.session.NamedValue;
import lib.widget.state.retry.NetworkCheckBinder;
import runtime.jvm.checks.Preconditions;

public final class ReloadListener implements NetworkCheckBinder {
    public final NewsSingleFragment owner;

    public ReloadListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onRetry() {
        NewsSingleFragment newsSingleFragment = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkParameterNotNull(newsSingleFragment, XorBase64Decoder.decode(new byte[]{}, 236));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) newsSingleFragment.getViewModel();
        NamedValue namedValue = newsSingleFragment.newsItem;
        newsSingleViewModel.requestNews(false, namedValue == null ? null : namedValue.value);
    }
}
