package app.cpu.fragment;

import O0OO000.o0o0OoO0.oOoo0OoO.oooO0O0o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.common.ad.config.LogTag;
import app.media.session.UriParts;
import app.core.common.ad.log.Logger;
import app.core.common.arch.AdManager;
import app.storage.util.FragmentHelper;
import app.core.feature.main.R;
import app.core.feature.main.databinding.AdRegistry;
import app.feed.tabs.NewsTTFragment;
import app.news.factory.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.crypto.codec.XorBase64Decoder;

import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2;
import oO00o0.oO0OOO0o.oOOo000o;
import oO00o0.oOO0OO00.oO0oOO0O;

public final class CpuTabObserver implements oOOo000o {
    public final NewsContainerFragment dispatcher;

    @Override
    public final void onChanged(Object obj) {
        NewsContainerFragment dispatcher = this.dispatcher;
        AdManager result = (AdManager) obj;

        NewsContainerFragment.Companion companion = NewsContainerFragment.companion;
        oooO0O0o.o0oooOo0(dispatcher, XorBase64Decoder.decode(new byte[]{}, 154));
        oooO0O0o.ooOOoOo(result, XorBase64Decoder.decode(new byte[]{}, 222));

        Fragment fragment = null;
        if (result.isSuccess()) {
            UriParts entry = (UriParts) result.data;
            if (entry == null) {
                Logger.info(LogTag.CONTENT, oO0oOO0O.oooooooo(new byte[]{}, 102), oO0oOO0O.oooooooo(new byte[]{}, 33), null, 4, null);
            } else if (entry.getType() == 2) {
                NewsTTFragment.Companion companion2 = NewsTTFragment.companion;
                int newType = dispatcher.newType;
                String category = dispatcher.newsCategory;
                oooO0O0o.o0oooOo0(category, oO0oOO0O.oooooooo(new byte[]{}, 126));
                Bundle bundle = new Bundle();
                bundle.putInt(oO0oOO0O.oooooooo(new byte[]{}, 191), newType);
                bundle.putString(XorBase64Decoder.decode(new byte[]{}, 176), category);
                NewsTTFragment newsTTFragment = new NewsTTFragment();
                newsTTFragment.setArguments(bundle);
                fragment = newsTTFragment;
            } else {
                int newType = dispatcher.newType;
                if (newType == 1) {
                    fragment = NewsSingleFragment.companion.create(null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.companion;
                    String category = dispatcher.newsCategory;
                    oooO0O0o.o0oooOo0(category, oO0oOO0O.oooooooo(new byte[]{}, 198));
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
            dispatcher.removeContentFragment();
            dispatcher.contentFragment = fragment;
            ((AdRegistry) dispatcher.createViewModel()).emptyView.setVisibility(8);

            FragmentHelper fragmentHelper = FragmentHelper.INSTANCE;
            oO0o0O00_2 childFragmentManager = dispatcher.getChildFragmentManager();
            oooO0O0o.ooOOoOo(childFragmentManager, XorBase64Decoder.decode(new byte[]{}, 250));
            fragmentHelper.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            ((AdRegistry) dispatcher.createViewModel()).emptyView.setVisibility(0);
        }
    }

    public CpuTabObserver(NewsContainerFragment newsContainerFragment) {
        this.dispatcher = newsContainerFragment;
    }
}
