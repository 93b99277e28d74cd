/*
 * Binds a tab layout by letting data binding collect its views into a four-slot array through a
 * view-id-to-slot map and passing the tab strip, border view and view pager to the base class.
 * Nothing is bound from variables or observables; a single dirty flag goes from 1 after
 * invalidation to 0 after executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.vxandroidqgx.enctsalloy.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBinding extends TabsBindingBase  {
    /**
     * Slot 0 is the root layout, so the three mapped ids fill slots 1 to 3.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Begins at -1 and is set to 1 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;

    static {
        ID_TO_INDEX.put(R.id.z7x, 1);
        ID_TO_INDEX.put(R.id.wgg, 2);
        ID_TO_INDEX.put(R.id.mhc, 3);
    }

    public TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ID_TO_INDEX));
    }

    private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the map: id z7x gives slot 1, the ViewPager; wgg gives slot 2, the
        // border; mhc gives slot 3, the TabLayout.
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist here, so any variable id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag marks the rebind as done; no view is written.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
