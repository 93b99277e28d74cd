/*
 * Reacts to a Boolean state from the news tabs screen by either showing the content widget or
 * initializing the content SDK. When the helper check on the value passes, the loading view is
 * hidden. A widget built from the view model's parameters is then placed as a child fragment in
 * the container. Otherwise the SDK is initialized with the view model's category.
 */
package app.feed.tabs;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.storage.util.FragmentHelper;
import reader.news.client.main.R;
import reader.news.client.main.databinding.FragmentNewsTabsBinding;
import app.ads.cpu.DpSdkInitializer;

public final class TabsVisibilityObserver implements Observer {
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
            // The fragment's position picks the widget kind: 1 builds a single-tab widget, while
            // positions such as 0 or 2 build the tabbed one.
            int tabMode = owner.getPosition();
            IDPWidget widget;
            // Mode 1 shows a single news tab, any other mode the full tab set
            if (tabMode == 1) {
                widget = DPSdk.factory().createNewsOneTab(viewModel.createParams());
            } else {
                widget = DPSdk.factory().createNewsTabs(viewModel.createParams());
            }
            Fragment fragment = widget.getFragment();
            FragmentHelper helper = FragmentHelper.INSTANCE;
            FragmentManager childFragmentManager = owner.getChildFragmentManager();
            // The child fragment manager ties the widget's fragment to this screen's lifecycle; it
            // is placed in container_layout with an empty tag.
            helper.showFragment(childFragmentManager, fragment,
                    R.id.container_layout, "");
        } else {
            DpSdkInitializer initializer = DpSdkInitializer.INSTANCE;
            Context context = owner.requireContext();
            DpSdkInitializer.initSdk(context, ((NewsTTViewModel) owner.getViewModel()).getCategory());
        }
    }
}
