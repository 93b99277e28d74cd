/*
 * Binds a CashProgressLayout's observable progress and maximum text to two progress bars and a
 * money label. setLayout registers one callback on both observables. Any change reruns
 * executeBindings, which splits the progress across the bars and copies the text. The views are
 * found once, at construction, through the id table.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of libcommon_layout_cash_progress: the two bars fill from the layout's progress (the first up to 30). */
public class LibcommonLayoutCashProgressBinding extends ViewDataBinding {
    /**
     * Maps each view id to the slot mapBindings fills. The private constructor reads slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.secondBar, 2);
        sViewsWithIds.put(R.id.moneyText, 3);
    }

    public final ProgressBar progressBar;
    public final ProgressBar secondBar;
    public final TextView moneyText;
    private CashProgressLayout mLayout;

    public LibcommonLayoutCashProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, so indices 1 to 3 fit; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LibcommonLayoutCashProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no local observable fields; updates arrive only through mRebind.
        super(bindingComponent, root, 0);
        progressBar = (ProgressBar) bindings[1];
        secondBar = (ProgressBar) bindings[2];
        moneyText = (TextView) bindings[3];
    }

    // rebinds when the layout's progress or maximum text changes
    private final androidx.databinding.Observable.OnPropertyChangedCallback mRebind =
            new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    executeBindings();
                }
            };

    public void setLayout(CashProgressLayout layout) {
        mLayout = layout;
        // layout must be non-null, since its getters are called before any check. Both observables
        // share one callback, so a change to either recomputes all three views.
        layout.getMProgress().addOnPropertyChangedCallback(mRebind);
        layout.getSMAX().addOnPropertyChangedCallback(mRebind);
        executeBindings();
    }

    public CashProgressLayout getLayout() {
        return mLayout;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a layout is set, not only after a change.
        return mLayout != null;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Takes any CashProgressLayout whatever the variableId; other values are refused with
        // false.
        if (value instanceof CashProgressLayout) {
            setLayout((CashProgressLayout) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Before setLayout there is nothing to show, so the views keep their layout defaults.
        if (mLayout == null) return;
        Integer progress = mLayout.getMProgress().get();
        // A null progress counts as 0.
        int p = progress == null ? 0 : progress;
        // Progress 45 gives the first bar min(45, 30) = 30 and the second max(15, 0) = 15.
        // Progress 20 gives 20 and 0.
        progressBar.setProgress(Math.min(p, 30));
        secondBar.setProgress(Math.max(p - 30, 0));
        String max = mLayout.getSMAX().get();
        // A null text leaves the label's previous text in place.
        if (max != null) moneyText.setText(max);
    }
}
