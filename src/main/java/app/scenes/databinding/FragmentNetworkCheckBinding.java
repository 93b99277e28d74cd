/*
 * Holds the network check fragment's views by id, with three nested bindings that wrap the
 * included toolbar, title and tip layouts found under their include ids. Each binding looks up its
 * views once in its constructor and binds no variables, so views change only when code writes to
 * these fields. The outer constructor passes each include's root to a nested constructor. If one
 * of those include ids is missing, that constructor gets a null root and fails on findViewById.
 */
package app.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_network_check, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentNetworkCheckBinding extends ViewDataBinding {
    /**
     * Wraps the include with id toolbar_layout. Its back button and toolbar are reached as
     * toolbarLayout.backButton and toolbarLayout.toolbar.
     */
    public final ToolbarBinding toolbarLayout;
    public final TitleBinding titleLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final TextView statusText;
    public final TextView countText;
    /**
     * Wraps the tip include whose id is content_binding; its only view is tipView.
     */
    public final TipBinding contentBinding;
    public final RecyclerView recyclerView;

    /**
     * The 0 tells ViewDataBinding that no observable fields are tracked, so onFieldChange never
     * has a change to report.
     */
    public FragmentNetworkCheckBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbarLayout = new ToolbarBinding(component, root.findViewById(R.id.toolbar_layout));
        titleLayout = new TitleBinding(component, root.findViewById(R.id.title_layout));
        animationView = root.findViewById(R.id.animation_view);
        statusText = root.findViewById(R.id.status_text);
        countText = root.findViewById(R.id.count_text);
        contentBinding = new TipBinding(component, root.findViewById(R.id.content_binding));
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * There are no variables or expressions. invalidateAll and executeBindings do nothing,
     * hasPendingBindings stays false, and setVariable rejects every id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout scenes_include_network_check_toolbar. */
    public static class ToolbarBinding extends ViewDataBinding {
        public final FrameLayout backButton;
        public final androidx.appcompat.widget.Toolbar toolbar;

        /**
         * root is the include's root view as found by the outer binding, so the ids below are
         * searched only inside the toolbar include.
         */
        public ToolbarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            backButton = root.findViewById(R.id.back_button);
            toolbar = root.findViewById(R.id.toolbar);
        }

        /**
         * Same empty hooks as the outer binding, so executePendingBindings changes no view here.
         */
        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_network_check_title. */
    public static class TitleBinding extends ViewDataBinding {
        public final TextView titleText;

        /**
         * Looks up title_text only inside the included title layout.
         */
        public TitleBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            titleText = root.findViewById(R.id.title_text);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_network_tip. */
    public static class TipBinding extends ViewDataBinding {
        public final TextView tipView;

        /**
         * Searches tip_view within the tip include, not in the whole fragment.
         */
        public TipBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            tipView = root.findViewById(R.id.tip_view);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
