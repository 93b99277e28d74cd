/*
 * Binds layout scenes_fragment_network_test to typed fields: the network name, a Lottie animation,
 * the speed and status texts and a task frame. It also has three included layouts, each wrapped in
 * its own nested binding. The constructor finds each view by id under the given root and builds
 * each nested binding on its include's root, passing the same component. None of these bindings
 * has variables or observed fields, so their overrides report nothing pending and execute nothing.
 * Callers set view contents on the fields directly.
 */
package app.core.scenes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_network_test, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentNetworkTestBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final HeaderBinding headerLayout;
    public final TextView tvNetworkName;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final TextView tvSpeed;
    public final TextView tvStatus;
    public final TipBinding content;
    public final FrameLayout taskLayout;

    /**
     * If an id is absent, its field stays null. If an include root is absent, building that nested
     * binding fails.
     */
    public ScenesFragmentNetworkTestBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // ToolbarBinding is public and static, so other pages' bindings, such as the tools list,
        // reuse it for the same include.
        toolbarLayout = new ToolbarBinding(component, root.findViewById(R.id.toolbar_layout));
        headerLayout = new HeaderBinding(component, root.findViewById(R.id.header_layout));
        tvNetworkName = root.findViewById(R.id.tv_network_name);
        lottieView = root.findViewById(R.id.lottie_view);
        tvSpeed = root.findViewById(R.id.tv_speed);
        tvStatus = root.findViewById(R.id.tv_status);
        // content holds the tip include, not plain text. Its text view is content.tipView.
        content = new TipBinding(component, root.findViewById(R.id.content));
        taskLayout = root.findViewById(R.id.task_layout);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout scenes_include_network_toolbar. */
    public static class ToolbarBinding extends ViewDataBinding {
        /**
         * The frame that holds the toolbar, found by id within the include's root only.
         */
        public final FrameLayout toolbarContainer;
        public final androidx.appcompat.widget.Toolbar toolbar;

        /**
         * The search starts at the include root, so ids repeated elsewhere in the page don't
         * clash.
         */
        public ToolbarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            toolbarContainer = root.findViewById(R.id.toolbar_container);
            toolbar = root.findViewById(R.id.toolbar);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_network_header. */
    public static class HeaderBinding extends ViewDataBinding {
        /**
         * The header's subtitle line. The header binds no other view.
         */
        public final TextView tvSubtitle;

        public HeaderBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            tvSubtitle = root.findViewById(R.id.tv_subtitle);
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
         * tip_view is searched for only under the content include. If it is absent, tipView stays
         * null.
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
