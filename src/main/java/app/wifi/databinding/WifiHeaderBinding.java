/*
 * Binds the wifi header layout, which declares no variables and observes no fields. mapBindings
 * gathers the root and eight id-bearing views into nine slots, and the private constructor hands
 * them to the base class in that constructor's parameter order. The root is then tagged with this
 * binding and flagged dirty. invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
 */
package app.wifi.databinding;

import android.view.View;

import app.core.wifi.module.ViewIds;
import lib.databinding.res.TagIds;

public class WifiHeaderBinding extends HeaderLayoutBaseBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root ConstraintLayout; header_bg at slot 1 reaches the base constructor
        // as its FrameLayout argument, second in the list.
        sViewsWithIds.put(ViewIds.header_bg, 1);
        sViewsWithIds.put(ViewIds.wifi_sign, 2);
        sViewsWithIds.put(ViewIds.tv_net, 3);
        sViewsWithIds.put(ViewIds.tv_net_state, 4);
        sViewsWithIds.put(ViewIds.tv_wifi_name, 5);
        sViewsWithIds.put(ViewIds.content_Network_DescTv, 6);
        sViewsWithIds.put(ViewIds.smart_btn, 7);
        sViewsWithIds.put(ViewIds.header_recycler, 8);
    }

    public WifiHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WifiHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The root's layout tag is cleared once mapping is done, and the binding is then stored
        // under TagIds.dataBinding on the root, where it can be fetched from the view.
        this.rootLayout.setTag(null);
        root.setTag(TagIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Unlike the bindings that carry an included header, the refresh marker here is
                // 0x1.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
