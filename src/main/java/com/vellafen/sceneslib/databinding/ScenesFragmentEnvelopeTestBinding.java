/*
 * Gives the red-packet test page typed access to its views. The constructor finds the loading
 * icon, the progress and tip texts and the list directly. It wraps each of three included layouts
 * in its own nested binding, built on the include's root and sharing the same component. None of
 * the bindings carries variables, so their hooks are no-ops and the page fills every view through
 * the fields. There is no inflate() or bind() here; the scenes mapper builds it from an already
 * inflated root.
 */
package com.vellafen.sceneslib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_envelope_test, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {
    /**
     * Views inside an include are reached through its nested binding, for example
     * layoutToolbar.toolbar rather than a top-level field.
     */
    public final ToolbarBinding layoutToolbar;
    public final TipsBinding layoutTips;
    public final ImageView ivLoading;
    public final TextView tvProgress;
    public final TextView tvTip;
    public final StatusBinding statusBinding;
    public final RecyclerView recyclerView;

    public ScenesFragmentEnvelopeTestBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById with the include's id yields the included layout's root. That root must
        // exist, because each nested constructor calls findViewById on it. ToolbarBinding also
        // casts it to FrameLayout, so a root of another view type throws ClassCastException.
        layoutToolbar = new ToolbarBinding(component, root.findViewById(R.id.layout_toolbar));
        layoutTips = new TipsBinding(component, root.findViewById(R.id.layout_tips));
        ivLoading = root.findViewById(R.id.iv_loading);
        tvProgress = root.findViewById(R.id.tv_progress);
        tvTip = root.findViewById(R.id.tv_tip);
        statusBinding = new StatusBinding(component, root.findViewById(R.id.status_binding));
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout scenes_include_envelope_toolbar. */
    public static class ToolbarBinding extends ViewDataBinding {
        public final FrameLayout toolbarLayout;
        public final androidx.appcompat.widget.Toolbar toolbar;

        public ToolbarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            // The include's root is itself the container, so it needs no lookup; the Toolbar is
            // searched for beneath it.
            toolbarLayout = (FrameLayout) root;
            toolbar = root.findViewById(R.id.toolbar);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_envelope_tips. */
    public static class TipsBinding extends ViewDataBinding {
        public final TextView tvTitle;
        public final TextView tvDesc;

        /**
         * The title and description texts are looked up under the tips include's root, and each is
         * null if that include lacks the id.
         */
        public TipsBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            tvTitle = root.findViewById(R.id.tv_title);
            tvDesc = root.findViewById(R.id.tv_desc);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_envelope_status. */
    public static class StatusBinding extends ViewDataBinding {
        public final TextView statusView;

        public StatusBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            statusView = root.findViewById(R.id.status_view);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
