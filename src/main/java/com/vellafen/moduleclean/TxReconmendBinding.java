/*
 * Wraps a layout whose only named view is a list. inflate() inflates cleanup_tx_reconmend and
 * hands the root to bind(), which builds this binding with no component. The constructor keeps the
 * list and tags the root. With no variables, the binding hooks are no-ops, so the caller sets the
 * adapter on recyclerView itself.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_tx_reconmend, as the data-binding compiler writes it: a field per view with an id. */
public class TxReconmendBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TxReconmendBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // This field is null if the layout has no view with this id.
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static TxReconmendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_tx_reconmend, parent, attachToParent));
    }

    public static TxReconmendBinding bind(View view) {
        return new TxReconmendBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
