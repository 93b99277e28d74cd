/*
 * Reacts to each hot-news result delivered to this observer and updates the fragment's list to
 * match. It first stops the pull-to-refresh spinner. When isZero holds and the list is non-empty,
 * it reorders entries with moveTypeOneFirst, attaches the adapter if the RecyclerView has none,
 * closes the sources of the items being replaced, and installs freshly built items. An empty list
 * or a result where isZero is false keeps the current items and shows the error view only if
 * nothing is listed. It then passes isZero to the view model's loader.
 */
package app.feature.hot.ui.input.listeners;

import android.view.View;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import ad.render.container.AdDispatcher;
import app.nav.fragment.ScreenTag;
import app.media.session.LifecycleCallbacks;
import app.media.session.MediaEntry;
import app.ad.functional.Result2;
import app.feature.hot.ui.databinding.FragmentHotNewsBinding;
import app.news.model.CacheKey;
import app.ads.cpu.BinderUtilsKt;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

import androidx.lifecycle.Observer;

public final class HotDataObserver implements Observer {
    public final HotNewsFragment owner;

    public HotDataObserver(HotNewsFragment hotNewsFragment) {
        this.owner = hotNewsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HotNewsFragment hotNewsFragment = this.owner;
        Result2 result2 = (Result2) obj;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Preconditions.checkNotNullParameter(hotNewsFragment, XorBase64Decoder.decode(new byte[]{}, 86));
        Preconditions.checkNotNull(result2, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 11));
        ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (result2.isZero()) {
            List list = (List) result2.getValue();
            // Only a non-empty result replaces the shown items.
            if ((list != null && !list.isEmpty() ? 0 : 1) == 0) {
                List<MediaEntry> moveTypeOneFirst = BinderUtilsKt.moveTypeOneFirst(list);
                ScreenTag.instance.info(XorBase64Decoder.decode(new byte[]{}, 136), StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 149), null);
                // The adapter is attached on the first non-empty result, and later results reuse
                // it.
                if (((FragmentHotNewsBinding) hotNewsFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).recyclerView.setAdapter(hotNewsFragment.getAdapter());
                }
                // Release the sources held by the items about to be replaced.
                for (Object next : hotNewsFragment.getAdapter().getItems()) {
                    // Only CacheKey items carry a source, and a null source is skipped. This loop
                    // must run before setItems, because after that call the old items can no
                    // longer be reached through the adapter.
                    if (next instanceof CacheKey) {
                        AdDispatcher adDispatcher = ((CacheKey) next).getSource();
                        if (adDispatcher == null) {
                        } else {
                            adDispatcher.close();
                        }
                    }
                }
                // buildItems receives true and the reordered list. notifyDataSetChanged then
                // redraws every row, since no per-item change is computed.
                hotNewsFragment.getAdapter().setItems(((HotNewsViewModel) hotNewsFragment.getViewModel()).buildItems(true, moveTypeOneFirst));
                hotNewsFragment.getAdapter().notifyDataSetChanged();
            } else if (hotNewsFragment.getAdapter().getItems().isEmpty()) {
                ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        } else {
            // The code and message are logged. The items already shown stay on screen, and the
            // error view appears only if the list was empty.
            ScreenTag.instance.info(XorBase64Decoder.decode(new byte[]{}, 140), StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 157) + result2.getCode() + XorBase64Decoder.decode(new byte[]{}, 131) + result2.getMessage(), null);
            if (hotNewsFragment.getAdapter().getItems().isEmpty()) {
                ((FragmentHotNewsBinding) hotNewsFragment.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        }
        // The loader receives isZero on every result, whichever branch ran. A null loader is
        // skipped.
        LifecycleCallbacks lifecycleCallbacks = ((HotNewsViewModel) hotNewsFragment.getViewModel()).getLoader();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onVisibilityChanged(result2.isZero());
        }
    }
}
