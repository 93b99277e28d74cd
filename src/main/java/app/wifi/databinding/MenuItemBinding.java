/*
 * Binds a card-style menu item layout that has no variables and no observed fields. The public
 * constructor has mapBindings collect the root and four id-bearing views into five slots. The
 * private constructor passes them to the base class, tags the root with this binding and marks it
 * dirty.
 */
package app.wifi.databinding;

import android.view.View;

import app.core.wifi.module.ViewIds;
import lib.databinding.res.TagIds;

public class MenuItemBinding extends CardItemBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number orders the array, not the base constructor: item_desc_tv sits in
        // bindings[4] yet is passed third, ahead of item_iv in bindings[2].
        sViewsWithIds.put(ViewIds.home_menu_item_bg, 1);
        sViewsWithIds.put(ViewIds.item_iv, 2);
        sViewsWithIds.put(ViewIds.item_name_tv, 3);
        sViewsWithIds.put(ViewIds.item_desc_tv, 4);
    }

    public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public void executeBindings() {
        // With no variables or observed fields there is nothing to write to the views, so the pass
        // only resets the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
