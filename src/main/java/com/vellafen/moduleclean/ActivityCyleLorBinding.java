/*
 * Finds the media clean activity's three views by id in the constructor. The static inflate
 * inflates the layout and hands the result to bind, which builds the binding with no binding
 * component. The toolbar include gets its own binding from the view with id cyle_lor_view_title.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_activity_media_clean, as the data-binding compiler writes it: a field per view with an id. */
public class ActivityCyleLorBinding extends ViewDataBinding {
    public final app.gallery.ui.databinding.ToolbarLayoutBinding cyleLorViewTitle;
    public final android.widget.TextView layoutCyleLorTips;
    public final android.widget.FrameLayout container;

    public ActivityCyleLorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cyleLorViewTitle = app.gallery.ui.databinding.ToolbarLayoutBinding.bind(root.findViewById(R.id.cyle_lor_view_title));
        layoutCyleLorTips = root.findViewById(R.id.layout_cyle_lor_tips);
        container = root.findViewById(R.id.container);
        // Tags the root with this binding so the library can map the view back to it.
        setRootTag(root);
    }

    public static ActivityCyleLorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the layout's root,
        // so the binding is built over parent.
        return bind(inflater.inflate(R.layout.cleanup_activity_media_clean, parent, attachToParent));
    }

    public static ActivityCyleLorBinding bind(View view) {
        return new ActivityCyleLorBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
