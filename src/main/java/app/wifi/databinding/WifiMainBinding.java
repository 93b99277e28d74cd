/*
 * Binds the wifi main screen: mapBindings fills ten slots from a scroll-view root, an inner
 * ConstraintLayout, the included header and seven id-bearing views. The private constructor splits
 * these slots between the base class and the two container views kept here. The included header is
 * linked back to this binding as its containing binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on mDirtyFlags under synchronized(this) and then
 * forward to includedInner, so the header refreshes in the same pass.
 */
package app.wifi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.nav.LayoutIds;
import app.core.wifi.module.ViewIds;
import lib.databinding.res.TagIds;

public class WifiMainBinding extends NetworkCheckBinder   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include lives inside the view at slot 1, and its binding is read from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {},
            new int[] {},
            new int[] {LayoutIds.open_include_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 come from these ids; for example, headerLayout at slot 3 is cast to
        // FrameLayout and passed second to the base constructor.
        sViewsWithIds.put(ViewIds.headerLayout, 3);
        sViewsWithIds.put(ViewIds.switch_btn, 4);
        sViewsWithIds.put(ViewIds.iv_d, 5);
        sViewsWithIds.put(ViewIds.tv_qiehuan_wifi, 6);
        sViewsWithIds.put(ViewIds.recommond, 7);
        sViewsWithIds.put(ViewIds.biz_recycler, 8);
        sViewsWithIds.put(ViewIds.jump_recycler, 9);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public WifiMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WifiMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (app.core.nav.binding.IncludeHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 have no id entry, so they are kept here as mboundView fields and their
        // layout tags are cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // link the included header back to this binding
        ViewDataBinding included = this.includedInner;
        if (included != null) {
            // Linking makes a rebind request from the header travel through this binding.
            included.mContainingBinding = this;
        }
        root.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header first ensures its flags are set before this binding's pass calls
        // executeBindingsInternal on it.
        includedInner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedInner.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 on local field 0 (the header) sets bit 0x1, distinct from the 0x2 refresh bit,
        // and returns true so a rebind follows; other ids return false.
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
            mDirtyFlags = 0;
        }
        includedInner.executeBindingsInternal();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
