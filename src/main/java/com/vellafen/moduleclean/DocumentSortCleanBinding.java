/*
 * Finds each view of the document sort page once, in the constructor: the count and select-all
 * controls, an empty view, the content layout with its list, and a footer. inflate inflates the
 * layout and hands the view to bind, which builds the binding with no binding component. No data
 * is bound, so the update hooks do nothing.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_document_sort_clean, as the data-binding compiler writes it: a field per view with an id. */
public class DocumentSortCleanBinding extends ViewDataBinding {
    public final android.widget.TextView countText;
    public final android.widget.TextView selectAll;
    public final android.widget.ImageView selectAllView;
    public final android.widget.TextView emptyView;
    public final android.widget.LinearLayout contentView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout footerView;

    public DocumentSortCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        countText = root.findViewById(R.id.count_text);
        // selectAll and selectAllView are two views, a text and an image, each with its own id.
        selectAll = root.findViewById(R.id.select_all);
        selectAllView = root.findViewById(R.id.select_all_view);
        emptyView = root.findViewById(R.id.empty_view);
        contentView = root.findViewById(R.id.content_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        footerView = root.findViewById(R.id.footer_view);
        // Runs after the lookups and only tags the root, so the library can find this binding from
        // the view.
        setRootTag(root);
    }

    public static DocumentSortCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_document_sort_clean, parent, attachToParent));
    }

    public static DocumentSortCleanBinding bind(View view) {
        // A missing id leaves its field null rather than failing.
        return new DocumentSortCleanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
