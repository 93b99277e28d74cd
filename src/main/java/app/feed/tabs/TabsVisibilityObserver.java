package app.feed.tabs;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import oO00o0.OO0O00.ooOOoOo.oO0o0O00_2;
import oO00o0.oO0OOO0o.oOOo000o;

import app.storage.util.FragmentHelper;
import reader.news.client.main.R;
import reader.news.client.main.databinding.FragmentNewsTabsBinding;
import app.ads.cpu.DpSdkInitializer;

public final class TabsVisibilityObserver implements oOOo000o {
    public final NewsTTFragment owner;

    public TabsVisibilityObserver(NewsTTFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        NewsTTFragment owner = this.owner;
        Boolean started = (Boolean) o;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        if (o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.oO0o0o00(new byte[]{}, 73,
                started)) {
            ((FragmentNewsTabsBinding) owner.getBinding()).loadingView.setVisibility(View.GONE);
            NewsTTViewModel viewModel = (NewsTTViewModel) owner.getViewModel();
            int tabMode = owner.tabMode;
            IDPWidget widget;
            // Mode 1 shows a single news tab, any other mode the full tab set
            if (tabMode == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.getNewsParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.getNewsParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentHelper helper = FragmentHelper.INSTANCE;
            oO0o0O00_2 childFragmentManager = owner.getChildFragmentManager();
            helper.replaceFragment(childFragmentManager, fragment,
                    R.id.container_layout, "");
        } else {
            DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
            Context context = owner.requireContext();
            DpSdkInitializer.init(context, ((NewsTTViewModel) owner.getViewModel()).initCallback);
        }
    }
}
