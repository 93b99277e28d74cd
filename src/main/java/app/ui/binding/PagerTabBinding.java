/*
 * Binds a tabbed pager screen: a ConstraintLayout root holding the included news error layout, a
 * tab layout, a view pager and a progress bar. Like ErrorRefreshBinding, it treats changes from
 * local field 0 as changes of the included binding. It keeps a bit mask where value 1 marks such a
 * change and value 2 a full invalidation. executeBindings clears the mask and then runs the
 * included binding's pending work in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.feature.hot.ui.R;

public class PagerTabBinding extends TabPagerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{R.layout.news_layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
    }

    public PagerTabBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the included binding, 2 tab_layout, 3 pager and 4
        // loading_pb. The constructor reads them in TabPagerBindingBase's parameter order, not in
        // slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (ContainerBindingBase) bindings[1], (ProgressBar) bindings[4], (ViewPager) bindings[3],
            (ConstraintLayout) bindings[0], (TabLayout) bindings[2]);
        // Makes this the container of the included binding, so its rebind requests are handled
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
        // Invalidating the included binding too makes the next executeBindingsOn redo its views.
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
        // The included layout gets the same lifecycle owner.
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
                    // Field id 0 means all of the included binding changed; for example, mask 2
                    // becomes 3, and returning true asks for a rebind.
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
