/*
 * Observes a Result2 and swaps the news container's content fragment to match it. A result whose
 * isZero is true and whose value is present picks the fragment: entry type 2 gives a
 * NewsTTFragment, otherwise news type 1 gives a NewsSingleFragment and any other news type a
 * NewsMultiFragment. The TT and multi fragments get the container's news type and category as
 * arguments. A chosen fragment replaces the current content, hides the empty view and is shown in
 * container_layout through the child fragment manager; with no fragment the empty view is shown
 * instead.
 */
package app.cpu.fragment;

import android.view.View;
import runtime.jvm.internal.Preconditions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.media.session.UriParts;
import app.nav.fragment.ScreenTag;
import app.ad.functional.Result2;
import app.storage.util.FragmentHelper;
import app.core.feature.main.R;
import app.module.news.cpu.databinding.NewsFragmentContainerBinding;
import app.feed.tabs.NewsTTFragment;
import app.news.factory.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.crypto.codec.XorBase64Decoder;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import oO00o0.oOO0OO00.oO0oOO0O;

public final class CpuTabObserver implements Observer {
    public final NewsContainerFragment dispatcher;

    @Override
    public final void onChanged(Object obj) {
        NewsContainerFragment dispatcher = this.dispatcher;
        Result2 result = (Result2) obj;

        NewsContainerFragment.Companion companion = NewsContainerFragment.Companion;
        // Both the container and the emitted result must be non-null, otherwise these checks throw
        // before any UI change.
        Preconditions.checkNotNullParameter(dispatcher, XorBase64Decoder.decode(new byte[]{}, 154));
        Preconditions.checkNotNull(result, XorBase64Decoder.decode(new byte[]{}, 222));

        // Stays null when isZero is false or the value is null, which sends control to the
        // empty-view branch below.
        Fragment fragment = null;
        if (result.isZero()) {
            UriParts entry = (UriParts) result.getValue();
            // A null entry is only logged, with no fragment created, so the user sees the empty
            // view.
            if (entry == null) {
                ScreenTag.instance.info(oO0oOO0O.oooooooo(new byte[]{}, 102), oO0oOO0O.oooooooo(new byte[]{}, 33), null);
            } else if (entry.getType() == 2) {
                NewsTTFragment.Companion companion2 = NewsTTFragment.Companion;
                int newType = dispatcher.getNewsType();
                String category = dispatcher.getNewsCategory();
                // The category is required here and the check throws if it is null, unlike the
                // single-fragment path, which never reads it.
                Preconditions.checkNotNull(category, oO0oOO0O.oooooooo(new byte[]{}, 126));
                Bundle bundle = new Bundle();
                // The TT and multi fragments receive an argument bundle of the same shape: the
                // news type as an int and the category as a string.
                bundle.putInt(oO0oOO0O.oooooooo(new byte[]{}, 191), newType);
                bundle.putString(XorBase64Decoder.decode(new byte[]{}, 176), category);
                NewsTTFragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(bundle);
                fragment = newsTTFragment;
            } else {
                int newType = dispatcher.getNewsType();
                // Example: entry type 3 with news type 1 creates a NewsSingleFragment from a null
                // argument, and no category is read.
                if (newType == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                    String category = dispatcher.getNewsCategory();
                    Preconditions.checkNotNull(category, oO0oOO0O.oooooooo(new byte[]{}, 198));
                    Bundle bundle = new Bundle();
                    bundle.putInt(oO0oOO0O.oooooooo(new byte[]{}, 131), newType);
                    bundle.putString(oO0oOO0O.oooooooo(new byte[]{}, 113), category);
                    NewsMultiFragment newsMultiFragment = new NewsMultiFragment();
                    newsMultiFragment.setArguments(bundle);
                    fragment = newsMultiFragment;
                }
            }
        }
        if (fragment != null) {
            // The old content is removed first, then the new fragment is recorded as current
            // before it is displayed.
            dispatcher.removeContentFragment();
            dispatcher.setContentFragment(fragment);
            ((NewsFragmentContainerBinding) dispatcher.getBinding()).emptyView.setVisibility(View.GONE);

            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = dispatcher.getChildFragmentManager();
            Preconditions.checkNotNull(childFragmentManager, XorBase64Decoder.decode(new byte[]{}, 250));
            // The fragment is placed into container_layout with an empty tag through the
            // container's child manager, so it is nested inside that fragment.
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            ((NewsFragmentContainerBinding) dispatcher.getBinding()).emptyView.setVisibility(View.VISIBLE);
        }
    }

    public CpuTabObserver(NewsContainerFragment newsContainerFragment) {
        this.dispatcher = newsContainerFragment;
    }
}
