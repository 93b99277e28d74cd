/*
 * Wraps an inflated cleanup_tencent_clean_header view and exposes its header views: the root, an
 * included status toolbar with its own binding, a Lottie animation and two text views. inflate
 * inflates the layout and passes it to bind. The constructor then looks up each view once by id.
 * The binding has no variables or observed fields.
 */
package app.module.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import app.scenes.main.databinding.ScenesIncludeStatusToolbarBinding;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout cleanup_tencent_clean_header, as the data-binding compiler writes it: a field per view with an id. */
public class TencentCleanHeaderBinding extends ViewDataBinding {

    public final View rootView;
    public final ScenesIncludeStatusToolbarBinding toolbarLayout;
    public final LottieAnimationView animView;
    public final TextView titleView;
    public final TextView infoView;

    public TencentCleanHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        // findViewById returns null when the layout has no view with the id, and the matching
        // field then holds null.
        rootView = root.findViewById(R.id.root_view);
        // The include keeps its own binding, built from the view found under toolbar_layout, so
        // the include must keep that id for the lookup to reach it.
        toolbarLayout = ScenesIncludeStatusToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        animView = root.findViewById(R.id.anim_view);
        titleView = root.findViewById(R.id.title_view);
        infoView = root.findViewById(R.id.info_view);
    }

    public static TencentCleanHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanup_tencent_clean_header, parent, attachToParent));
    }

    public static TencentCleanHeaderBinding bind(View view) {
        return new TencentCleanHeaderBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
