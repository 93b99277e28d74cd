/*
 * Binds a floating layout that embeds an included header: mapBindings walks the view tree into six
 * slots, and the private constructor casts them into the base fields, links the header back to
 * this binding and flags everything dirty. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each work on mDirtyFlags, guarded by synchronized(this),
 * and then forward to the header so both stay in step.
 */
package app.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.nav.LayoutIds;
import app.core.wifi.module.ViewIds;
import lib.databinding.res.TagIds;

public class FloatGoldLotteryBinding extends FloatBaseBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the included header binding, and slots 2 to 5 the
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Registers the header layout as an include inside the root view, so mapBindings yields an
        // IncludeHeaderBinding for it rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {},
            new int[] {},
            new int[] {LayoutIds.open_include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with ViewIds.gold_1_view lands in bindings[2] and is passed as
        // gold1View.
        sViewsWithIds.put(ViewIds.gold_1_view, 2);
        sViewsWithIds.put(ViewIds.gold_2_view, 3);
        sViewsWithIds.put(ViewIds.gold_3_view, 4);
        sViewsWithIds.put(ViewIds.lottery_view, 5);
    }

    public FloatGoldLotteryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FloatGoldLotteryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.core.nav.binding.IncludeHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.vellafen.module.wifi.widget.FloatGoldView) bindings[2]
            , (com.vellafen.module.wifi.widget.FloatGoldView) bindings[3]
            , (com.vellafen.module.wifi.widget.FloatGoldView) bindings[4]
            , (com.vellafen.module.wifi.widget.FloatLotteryWheelView) bindings[5]
            );
        // link the included header back to this binding
        ViewDataBinding included = this.includedBinding;
        if (included != null) {
            included.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind so its flags are already set when this
        // binding's pass runs.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object value) { return false; }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedInner((app.core.nav.binding.IncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedInner(app.core.nav.binding.IncludeHeaderBinding ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1, apart from the 0x2 refresh bit, and returns true so the base
        // class requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock first means a change that arrives during the
            // header's pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        includedBinding.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
