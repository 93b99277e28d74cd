/*
 * Finds a menu row's icon, title, button text and notes text by id once, in the constructor.
 * inflate inflates the row layout, and bind wraps a given view with no binding component. Nothing
 * is bound from data, so the update hooks do nothing.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_item_menu, as the data-binding compiler writes it: a field per view with an id. */
public class MenuItemBinding extends ViewDataBinding {
    public final ImageView appIconImageView;
    public final TextView titleView;
    public final TextView btnView;
    public final TextView notesView;

    public MenuItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Tagging the root before the lookups does no harm: it only records this binding on the
        // view, and findViewById does not depend on it.
        setRootTag(root);
        appIconImageView = root.findViewById(R.id.app_icon_image_view);
        titleView = root.findViewById(R.id.title_view);
        btnView = root.findViewById(R.id.btn_view);
        notesView = root.findViewById(R.id.notes_view);
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns parent, so bind would wrap parent.
        return bind(inflater.inflate(R.layout.cleanup_item_menu, parent, attachToParent));
    }

    public static MenuItemBinding bind(View view) {
        return new MenuItemBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
