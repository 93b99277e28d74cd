/*
 * Binds layout scenes_fragment_signal_boost: a Lottie animation, a progress text and two included
 * layouts, the bar toolbar and the description. Each include is wrapped in its own nested binding.
 * The static inflate inflates the layout and builds the binding with no component. The public
 * constructor serves callers that already hold the root. No binding here observes data, so the
 * overrides are empty and contents are set on the fields.
 */
package app.core.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_signal_boost, as the data-binding compiler writes it: a field per view with an id. */
public class SignalBoostBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final TextView progressText;
    public final BarToolbarBinding toolbarLayout;
    public final DescBinding descLayout;

    /**
     * The nested bindings get the same component and search only under their include's root. An
     * absent include root makes their construction fail.
     */
    public SignalBoostBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        lottieView = root.findViewById(R.id.lottie_view);
        progressText = root.findViewById(R.id.progress_text);
        toolbarLayout = new BarToolbarBinding(component, root.findViewById(R.id.toolbar_layout));
        descLayout = new DescBinding(component, root.findViewById(R.id.desc_layout));
    }

    /**
     * With attachToParent true and a parent given, LayoutInflater returns the parent rather than
     * the layout's root, so ids are then searched for from the parent.
     */
    public static SignalBoostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SignalBoostBinding(null, inflater.inflate(R.layout.scenes_fragment_signal_boost, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }

    /** Binding of the included layout scenes_include_bar_toolbar. */
    public static class BarToolbarBinding extends ViewDataBinding {
        /**
         * The toolbar's backing frame, found only inside the toolbar include.
         */
        public final FrameLayout barBackground;
        public final androidx.appcompat.widget.Toolbar toolbar;

        public BarToolbarBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            barBackground = root.findViewById(R.id.bar_background);
            toolbar = root.findViewById(R.id.toolbar);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** Binding of the included layout scenes_include_desc. */
    public static class DescBinding extends ViewDataBinding {
        /**
         * desc_text is searched for only inside the description include. If it is absent, the
         * field stays null.
         */
        public final TextView descText;

        public DescBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            descText = root.findViewById(R.id.desc_text);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }
}
