/*
 * Binds a screen whose ConstraintLayout root includes the news error layout beside a swipe-refresh
 * layout and a recycler view. A long bit mask tracks pending work: value 1 marks a change in the
 * included binding, and value 2 marks a full invalidation. executeBindings clears the mask and
 * then runs the included binding. No variables are declared, so all binding work belongs to the
 * included layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.feature.hot.ui.R;

public class ErrorRefreshBinding extends RefreshBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.refresh_recycler, 3);
    }

    public ErrorRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Slots from mapBindings: 0 is the root, 1 the included binding, 2 the refresh layout and
        // 3 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (ContainerBindingBase) bindings[1], (XSwipeRefreshLayout) bindings[2], (XRecyclerView) bindings[3],
            (ConstraintLayout) bindings[0]);
        // Makes this the included binding's container, so that binding's rebind requests go
        // through this parent.
        setContainedBinding(containerBinding);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so executeBindingsOn finds work for it.
        containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here even when this mask is 0.
        if (containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings follow the same lifecycle owner.
        containerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContainerBinding((ContainerBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContainerBinding(ContainerBindingBase containerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the whole included binding changed. For example, mask 0
                    // becomes 1, hasPendingBindings turns true, and the next executeBindings
                    // resets it to 0.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // batch finished
        executeBindingsOn(containerBinding);
    }
}
