/*
 * Pull-to-refresh callback that passes every swipe to NewsSingleFragment.reloadData().
 */
package app.news.single;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.strings.StringDecoder;
import runtime.jvm.internal.Preconditions;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment owner;

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onRefresh() {
        NewsSingleFragment newsSingleFragment = this.owner;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[]{}, 175));
        // This is the same call the retry button makes, so both reloads go through one path.
        newsSingleFragment.reloadData();
    }
}
