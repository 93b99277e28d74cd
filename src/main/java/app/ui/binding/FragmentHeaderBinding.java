/*
 * Binds a header item layout with an image, a title and an author text view under a
 * ConstraintLayout root, and hands the mapped views to Observer's constructor. It observes no
 * fields and declares no variables. Its one dirty bit, value 1, only records that invalidateAll
 * ran, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

public class FragmentHeaderBinding extends Observer {

    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_title_tv, 2);
        sViewsWithIds.put(R.id.item_author_tv, 3);
    }

    public FragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots with no includes: 0 is the root, 1 item_iv, 2 item_title_tv
        // and 3 item_author_tv, read below by these indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the arguments go in author,
        // image, title, root order.
        super(bindingComponent, root, 0,
            (TextScaleTextView) bindings[3], (ImageView) bindings[1], (TextScaleTextView) bindings[2],
            (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // Storing this under the dataBinding tag lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // batch finished
    }
}
