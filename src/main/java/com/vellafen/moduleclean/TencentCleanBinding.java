/*
 * Finds the WeChat/QQ clean page's two frames and one more view by id once, in the constructor.
 * inflate inflates the layout, and bind wraps a view with no binding component. No data is bound,
 * so the update hooks do nothing.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_tencent_clean, as the data-binding compiler writes it: a field per view with an id. */
public class TencentCleanBinding extends ViewDataBinding {

    public final FrameLayout headerContainer;
    public final FrameLayout showView;
    public final View hideView;

    public TencentCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        headerContainer = root.findViewById(R.id.header_container);
        // TxCleanFragment adds its header and list views into these frames and hides showView from
        // a header callback.
        showView = root.findViewById(R.id.show_view);
        // hideView is typed as a plain View, so any view class with this id fits.
        hideView = root.findViewById(R.id.hide_view);
    }

    public static TencentCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_tencent_clean, parent, attachToParent));
    }

    public static TencentCleanBinding bind(View view) {
        return new TencentCleanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
