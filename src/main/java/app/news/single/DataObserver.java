/*
 * Handles each Result2 for the first page of news in NewsSingleFragment. The refresh spinner is
 * stopped first. If isZero() holds and the list is non-empty, the entries are reordered, the
 * adapter is attached if the RecyclerView has none, and the adapter's whole list is replaced. An
 * empty list or a non-isZero result keeps the current items and shows the retry view only when the
 * adapter is empty. The presenter, if one is set, is told the isZero() outcome last.
 */
package app.news.single;

import android.view.View;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import ad.render.container.AdDispatcher;
import app.nav.fragment.ScreenTag;
import app.media.session.LifecycleCallbacks;
import app.media.session.MediaEntry;
import app.ad.functional.Result2;
import app.databinding.NewsFragmentNewsSingleBinding;
import app.news.model.CacheKey;
import app.ads.cpu.BinderUtilsKt;
import androidx.lifecycle.Observer;
import lib.strings.StringDecoder;
import runtime.jvm.internal.Preconditions;

/**
 * onChanged reads the fragment's binding, adapter and view models through this reference; the
 * observer keeps no state of its own.
 */
public final class DataObserver implements Observer {
    public final NewsSingleFragment owner;

    public DataObserver(NewsSingleFragment newsSingleFragment) {
        this.owner = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsSingleFragment newsSingleFragment = this.owner;
        Result2 result2 = (Result2) obj;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Preconditions.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[]{}, 132));
        Preconditions.checkNotNull(result2, StringDecoder.decode(new byte[]{}, 190));
        ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).swipeRefresh.setRefreshing(false);
        if (result2.isZero()) {
            List list = (List) result2.getValue();
            // A null or empty list is not treated as a failure: the current items stay, and retry
            // shows only when there are none.
            if (list != null && !list.isEmpty()) {
                List<MediaEntry> sorted = BinderUtilsKt.moveTypeOneFirst(list);
                ScreenTag.instance.info(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 78), null);
                if (((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getAdapter());
                }
                // Release the ad sources held by the current items before they are replaced
                for (Object item : newsSingleFragment.getAdapter().getItems()) {
                    if (item instanceof CacheKey) {
                        AdDispatcher source = ((CacheKey) item).getSource();
                        if (source == null) {
                            continue;
                        }
                        source.close();
                    }
                }
                // Passes true, where ListLoadedObserver passes false, and the merged result
                // replaces the adapter's list instead of being appended to it.
                newsSingleFragment.getAdapter().setItems(((NewsSingleViewModel) newsSingleFragment.getViewModel()).mergeNews(true, sorted));
                newsSingleFragment.getAdapter().notifyDataSetChanged();
            } else if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).retryLayout.retryView.setVisibility(View.VISIBLE);
            }
        } else {
            ScreenTag.instance.info(StringDecoder.decode(new byte[]{}, 168),
                    XorBase64Decoder.decode(new byte[]{}, 107)
                    + result2.getCode() + StringDecoder.decode(new byte[]{}, 52)
                    + result2.getMessage(), null);
            if (newsSingleFragment.getAdapter().getItems().isEmpty()) {
                ((NewsFragmentNewsSingleBinding) newsSingleFragment.getBinding()).retryLayout.retryView.setVisibility(View.VISIBLE);
            }
        }
        // Runs after both branches, so the presenter hears the outcome even when no items changed.
        LifecycleCallbacks callbacks = newsSingleFragment.getHistoryViewModel().getPresenter();
        if (callbacks != null) {
            callbacks.onVisibilityChanged(result2.isZero());
        }
    }
}
