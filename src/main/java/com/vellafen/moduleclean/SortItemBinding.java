/*
 * Finds a sort entry's title and icon by id once, in the constructor. inflate inflates the entry
 * layout, and bind wraps a given view with no binding component, tagging the root. No data is
 * bound, so the update hooks do nothing.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_sort_item, as the data-binding compiler writes it: a field per view with an id. */
public class SortItemBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;

    public SortItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // An id missing from the view's tree leaves its field null.
        title = root.findViewById(R.id.title);
        icon = root.findViewById(R.id.icon);
        setRootTag(root);
    }

    public static SortItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns parent, so the binding wraps parent.
        return bind(inflater.inflate(R.layout.cleanup_sort_item, parent, attachToParent));
    }

    public static SortItemBinding bind(View view) {
        return new SortItemBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
