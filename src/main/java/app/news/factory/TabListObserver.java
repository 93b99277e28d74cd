/*
 * Renders a tab-list result into a fragment's tab pager. Each emission hides the progress bar,
 * then on success with items lazily attaches the pager adapter, hands it the list and rebuilds
 * every tab's custom NewsTabView. On an empty success or a failure it shows the container view
 * only when the adapter holds no items, so earlier tabs stay on screen; a failure also shows a
 * toast.
 */
package app.news.factory;

import android.view.View;
import runtime.jvm.internal.Preconditions;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.media.session.NamedValue;
import app.ad.functional.Result2;
import app.news.R;
import app.ui.binding.TabPagerBindingBase;
import app.crypto.codec.XorBase64Decoder;

import androidx.lifecycle.Observer;
import lib.strings.StringDecoder;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment host;

    public TabListObserver(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.host;
        Result2 result2 = (Result2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Preconditions.checkNotNullParameter(newsMultiFragment, StringDecoder.decode(new byte[]{}, 107));
        Preconditions.checkNotNull(result2, StringDecoder.decode(new byte[]{}, 213));
        ((TabPagerBindingBase) newsMultiFragment.getBinding()).progressBar.setVisibility(View.GONE);
        // isZero on the result is the success flag for the branches below.
        boolean success = result2.isZero();
        // Starts at 1, meaning the adapter has no items; set to 0 below when it already holds
        // some.
        int i = 1;
        if (success) {
            List list = (List) result2.getValue();
            if (!(list == null || list.isEmpty())) {
                // The adapter is attached only on the first non-empty result; later emissions
                // reuse it and just replace its items.
                if (((TabPagerBindingBase) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((TabPagerBindingBase) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
                }
                NewsMultiFragment.TabPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
                pagerAdapter.setItems(list);
                pagerAdapter.notifyDataSetChanged();
                // Read after the items and notification; the loop indexes the adapter items by tab
                // position, so it expects at least tabCount items.
                int tabCount = ((TabPagerBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i2 = 0;
                    // Walks positions 0 to tabCount-1; the return on the last position also ends
                    // onChanged.
                    while (true) {
                        int i3 = i2 + 1;
                        TabLayout.Tab tabAt = ((TabPagerBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(i2);
                        if (tabAt != null) {
                            List list2 = newsMultiFragment.getPagerAdapter().getItems();
                            // A null item list yields null and that tab is skipped.
                            NamedValue namedValue = list2 == null ? null : (NamedValue) list2.get(i2);
                            if (namedValue != null) {
                                // The key is set both on the tab and on the custom view that
                                // replaces its display.
                                tabAt.setText(namedValue.getKey());
                                Context requireContext = newsMultiFragment.requireContext();
                                Preconditions.checkNotNull(requireContext, XorBase64Decoder.decode(new byte[]{}, 218));
                                Preconditions.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 157));
                                Preconditions.checkNotNullParameter(namedValue, StringDecoder.decode(new byte[]{}, 165));
                                NewsTabView newsTabView = new NewsTabView(requireContext);
                                newsTabView.setText(namedValue.getKey());
                                // 18f is the base text size for every tab view.
                                newsTabView.setBaseTextSize(18.0f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                // Replaces any earlier custom view, so each emission rebuilds
                                // every tab.
                                tabAt.setCustomView(newsTabView);
                            }
                        }
                        if (i3 >= tabCount) {
                            return;
                        }
                        i2 = i3;
                    }
                }
            } else {
                Collection collection = newsMultiFragment.getPagerAdapter().getItems();
                if (!(collection == null || collection.isEmpty())) {
                    // Example: an empty success while the adapter still holds 5 items sets i to 0,
                    // so the container stays as it is and the old tabs remain.
                    i = 0;
                }
                if (i != 0) {
                    ((TabPagerBindingBase) newsMultiFragment.getBinding()).containerBinding.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } else {
            Collection collection2 = newsMultiFragment.getPagerAdapter().getItems();
            // Same check as above: a failure leaves existing tabs visible and only reveals the
            // container when nothing was loaded before.
            if (!(collection2 == null || collection2.isEmpty())) {
                i = 0;
            }
            if (i != 0) {
                ((TabPagerBindingBase) newsMultiFragment.getBinding()).containerBinding.getRoot().setVisibility(View.VISIBLE);
            }
            // The 0 duration is Toast.LENGTH_SHORT; this toast is shown on every failure, whether
            // or not old items remain.
            Toast.makeText(newsMultiFragment.requireContext(), XorBase64Decoder.decode(new byte[]{}, 15), 0).show();
        }
    }
}
