/*
 * Holds a tab strip, a frame container and two text buttons. inflate() and bind() both end in the
 * constructor, which finds each view once by id and then tags the root. The overrides are no-ops,
 * so nothing is bound automatically, and the page wires the tabs, the container content and the
 * button clicks itself through these fields.
 */
package com.vellafen.moduleclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_fragment_video_clean, as the data-binding compiler writes it: a field per view with an id. */
public class VideoCleanBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.FrameLayout fraContainer;
    public final android.widget.TextView primaryButton;
    public final android.widget.TextView secondaryButton;

    public VideoCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        fraContainer = root.findViewById(R.id.fra_container);
        primaryButton = root.findViewById(R.id.primary_button);
        secondaryButton = root.findViewById(R.id.secondary_button);
        // Tagging comes after the lookups here, and the fields do not depend on the tag.
        setRootTag(root);
    }

    /**
     * With attachToParent true, the inflated views are added to parent. With false, parent only
     * supplies layout params, and the caller adds the root.
     */
    public static VideoCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_fragment_video_clean, parent, attachToParent));
    }

    public static VideoCleanBinding bind(View view) {
        return new VideoCleanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
