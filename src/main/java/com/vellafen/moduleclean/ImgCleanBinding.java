/*
 * Finds the image clean page's container and its two buttons by id once, in the constructor.
 * inflate inflates the layout, and bind wraps a view with no binding component. No data is bound,
 * so every update hook is empty.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_img_clean, as the data-binding compiler writes it: a field per view with an id. */
public class ImgCleanBinding extends ViewDataBinding {
    public final android.widget.FrameLayout fraContainer;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView cleanButton;

    public ImgCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // fra_container is the id that a fragment transaction can target to place a page inside
        // this layout.
        fraContainer = root.findViewById(R.id.fra_container);
        deleteButton = root.findViewById(R.id.delete_button);
        cleanButton = root.findViewById(R.id.clean_button);
        // Tags the root so the library can find this binding from the view.
        setRootTag(root);
    }

    public static ImgCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_img_clean, parent, attachToParent));
    }

    public static ImgCleanBinding bind(View view) {
        return new ImgCleanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
