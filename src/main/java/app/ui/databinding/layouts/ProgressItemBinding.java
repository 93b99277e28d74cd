/*
 * Binds a progress-item layout by pulling its views out of a six-slot array that data binding
 * fills from a view-id-to-slot map, then handing them to the base class. The item declares no
 * variables and observes no fields, so binding state is only the dirty flag: invalidation sets it
 * and asks for a rebind, executing clears it, and pending checks read it.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

public class ProgressItemBinding extends ProgressBindingBase  {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so entries
     * start at 1.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; any non-zero value
     * counts as pending.
     */
    public long dirtyFlags = -1;

    static {
        ID_TO_INDEX.put(R.id.eo0, 1);
        ID_TO_INDEX.put(R.id.l2p, 2);
        ID_TO_INDEX.put(R.id.q3e, 3);
        ID_TO_INDEX.put(R.id.z_d, 4);
        ID_TO_INDEX.put(R.id.q3i, 5);
    }

    public ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 6 covers the root at 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ID_TO_INDEX));
    }

    private ProgressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map, so the view with id eo0 lands in slot 1 and becomes the
        // ProgressBar.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4],
                (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tagging the root with this binding lets data binding find the existing binding for that
        // view again.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, since no views are updated here.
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
