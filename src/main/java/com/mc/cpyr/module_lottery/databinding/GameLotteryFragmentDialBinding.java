/*
 * Holds the lottery dial page's views, looked up by id once in the constructor. Views inside the
 * included dial and title-bar layouts are grouped into holder classes. The binding stores a
 * LotteryViewModel but binds nothing to it: executeBindings and invalidateAll do no work and
 * hasPendingBindings is always false, so the page sets its views itself.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

/** Binding of game_lottery_fragment_dial: title bar with the gold counter, the dial part, and the flying coin. */
public class GameLotteryFragmentDialBinding extends ViewDataBinding {
    /** The dial part (an included layout): ad slot, spins left, award stages, dial, start button, tip. */
    public static class DialLayout {
        public final FrameLayout flAdContainer;
        public final ResidueDegreeView residueView;
        public final RecyclerView rvAward;
        public final ImageView ivDial;
        public final ImageView ivStart;
        public final View viewTip;

        /**
         * root is the included layout's root, so each lookup searches only inside it. An id
         * missing there leaves that field null.
         */
        DialLayout(View root) {
            flAdContainer = root.findViewById(R.id.flAdContainer);
            residueView = root.findViewById(R.id.residueView);
            rvAward = root.findViewById(R.id.rvAward);
            ivDial = root.findViewById(R.id.ivDial);
            ivStart = root.findViewById(R.id.ivStart);
            viewTip = root.findViewById(R.id.viewTip);
        }
    }

    /** The gold counter in the title bar (an included layout). */
    public static class GoldLayout {
        public final ImageView ivGold;

        /**
         * GoldLayout receives the title bar's root, so the gold icon is looked up inside the title
         * bar rather than in a root of its own.
         */
        GoldLayout(View root) {
            ivGold = root.findViewById(R.id.ivGold);
        }
    }

    /** The title bar (an included layout); a click on it goes to its root. */
    public static class TitleBar {
        public final View root;
        public final GoldLayout goldLayout;

        TitleBar(View root) {
            this.root = root;
            goldLayout = new GoldLayout(root);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            root.setOnClickListener(listener);
        }
    }

    public final DialLayout dialLayout;
    public final TitleBar titleBar;
    public final ImageView ivCoin;
    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView;
    public final ViewGroup rlRoot;
    private LotteryViewModel mViewModel;

    public GameLotteryFragmentDialBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0);
        // Both include ids must be present in the layout, because each holder calls findViewById
        // on the view it is given.
        dialLayout = new DialLayout(root.findViewById(R.id.dialLayout));
        titleBar = new TitleBar(root.findViewById(R.id.titleBar));
        ivCoin = root.findViewById(R.id.ivCoin);
        walletView = root.findViewById(R.id.walletView);
        rlRoot = root.findViewById(R.id.rlRoot);
    }

    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component; attachToRoot has the usual inflater meaning.
        return inflateInternal(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot, null);
    }

    public void setViewModel(LotteryViewModel viewModel) {
        // Only stores the model; no view is redrawn and no observer is added.
        mViewModel = viewModel;
    }

    public LotteryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts a LotteryViewModel under any variableId; any other value returns false.
        if (value instanceof LotteryViewModel) {
            setViewModel((LotteryViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no expressions are bound, so a requested rebind changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}
