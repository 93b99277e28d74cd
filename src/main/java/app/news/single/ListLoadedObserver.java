/*
 * Handles each Result2 for a further page of news. A null or empty list sets the swipe layout to
 * NO_MORE. A non-empty list sets it back to NORMAL and appends the merged page after the adapter's
 * current items.
 */
package app.news.single;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import app.nav.fragment.ScreenTag;
import app.ad.functional.Result2;
import app.databinding.NewsFragmentNewsSingleBinding;
import androidx.lifecycle.Observer;
import lib.strings.StringDecoder;
import runtime.jvm.internal.Preconditions;

public final class ListLoadedObserver implements Observer {
    public final NewsSingleFragment owner;

    public ListLoadedObserver(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.owner;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, XorBase64Decoder.decode(new byte[]{}, 240));
        // isZero() is not checked here, unlike in DataObserver; only whether the value list is
        // present and non-empty decides the branch.
        List list = (List) result2.getValue();
        ScreenTag.instance.info(StringDecoder.decode(new byte[]{}, 181), XorBase64Decoder.decode(new byte[]{}, 43), null);
        if (list == null || list.isEmpty()) {
            ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // plus builds a new list with the old items first and the merged page after them, so
            // 10 existing items and 5 merged ones give 15. The adapter gets this new list.
            newsSingleFragment.getAdapter().setItems(kotlin.collections.CollectionsKt.plus(newsSingleFragment.getAdapter().getItems(), ((NewsSingleViewModel) newsSingleFragment.getViewModel()).mergeNews(false, list)));
            newsSingleFragment.getAdapter().notifyDataSetChanged();
        }
    }
}
