/*
 * Appends each newly loaded page of hot news to the fragment's list and sets the refresh layout's
 * load state. An emitted Result2 must hold a List, or null, as its value. The view model turns
 * that page into list items, which go after the items already shown. An empty or null page sets
 * the NO_MORE state and leaves the list as it is.
 */
package app.feature.hot.ui.input.listeners;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import androidx.lifecycle.Observer;

import app.ad.functional.Result2;
import app.nav.fragment.ScreenTag;
import app.feature.hot.ui.databinding.FragmentHotNewsBinding;

public final class ListLoadObserver implements Observer {
    public final HotNewsFragment owner;

    public ListLoadObserver(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        HotNewsFragment fragment = this.owner;
        Result2 result = (Result2) o;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        List list = (List) result.getValue();
        ScreenTag.instance.info(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 119),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 24),
                null);
        // A missing or empty page means there is nothing more to load
        if (list == null || list.isEmpty()) {
            ((FragmentHotNewsBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((FragmentHotNewsBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Builds a new list of the old items followed by the new page, so a page of 10 items
            // after 20 shown gives 30.
            fragment.getAdapter().setItems(kotlin.collections.CollectionsKt.plus(fragment.getAdapter().getItems(), ((HotNewsViewModel) fragment.getViewModel()).buildItems(false, list)));
            fragment.getAdapter().notifyDataSetChanged();
        }
    }
}
