/*
 * Holds direct references to the five id'd views of the lottery layout, found once when the
 * binding is made. The public constructor has mapBindings walk the root and fill a six-slot array,
 * using the index each id is mapped to, and the private constructor then casts slots 1 to 5 into
 * the fields. The layout declares no variables or observables, so every binding hook is empty or
 * returns false.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of game_lottery_layout_lottery: the wheel, its start button, spins left, the hint and the award stages. */
public class LotteryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the cast in the private constructor that reads the same slot;
        // a mismatch would throw ClassCastException there.
        sViewsWithIds.put(R.id.residueView, 1);
        sViewsWithIds.put(R.id.rewardButton, 2);
        sViewsWithIds.put(R.id.lotteryWheel, 3);
        sViewsWithIds.put(R.id.hintView, 4);
        sViewsWithIds.put(R.id.stageList, 5);
    }

    public final ResidueDegreeView residueView;
    public final TextView rewardButton;
    public final ImageView lotteryWheel;
    public final TextView hintView;
    public final RecyclerView stageList;

    public LotteryBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 must exceed the largest mapped index, 5, or that view would have no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        residueView = (ResidueDegreeView) bindings[1];
        rewardButton = (TextView) bindings[2];
        lotteryWheel = (ImageView) bindings[3];
        hintView = (TextView) bindings[4];
        stageList = (RecyclerView) bindings[5];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
