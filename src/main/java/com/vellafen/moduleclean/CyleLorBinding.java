/*
 * Finds each of the media clean page's views by id once, in the constructor, so callers reach them
 * without searching again. inflate inflates the layout and passes the view to bind, which builds
 * the binding with no binding component. No data is bound, so the update hooks do nothing.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_media_clean, as the data-binding compiler writes it: a field per view with an id. */
public class CyleLorBinding extends ViewDataBinding {
    public final android.widget.TextView tipsView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView selectAllButton;
    public final android.widget.TextView countText;
    public final android.widget.TextView emptyText;
    public final android.widget.ImageView emptyImage;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.LinearLayout bottomLayout;

    public CyleLorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tipsView = root.findViewById(R.id.tips_view);
        // An id missing from the layout leaves its field null; findViewById does not throw.
        recyclerView = root.findViewById(R.id.recycler_view);
        selectAllButton = root.findViewById(R.id.select_all_button);
        countText = root.findViewById(R.id.count_text);
        emptyText = root.findViewById(R.id.empty_text);
        emptyImage = root.findViewById(R.id.empty_image);
        emptyLayout = root.findViewById(R.id.empty_layout);
        listLayout = root.findViewById(R.id.list_layout);
        bottomLayout = root.findViewById(R.id.bottom_layout);
        // Tags the root so the library can find this binding from the view.
        setRootTag(root);
    }

    public static CyleLorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_media_clean, parent, attachToParent));
    }

    public static CyleLorBinding bind(View view) {
        // The null component means no binding adapters are supplied to this layout.
        return new CyleLorBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
