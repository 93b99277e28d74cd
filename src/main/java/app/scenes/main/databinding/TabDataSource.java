/*
 * Wraps the security check page: a status toolbar include, a scan header include, an animation
 * view, progress and count texts, and a task container. inflate inflates the page and passes the
 * root to bind. The constructor turns each include into its nested binding and resolves the other
 * views by id. AdCallbackHolder casts the fragment's binding to this type to reach the scan
 * header, so that fragment's binding must be built by this class.
 */
package app.scenes.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_security_check, as the data-binding compiler writes it: a field per view with an id. */
public class TabDataSource extends ViewDataBinding {
    public final ScenesIncludeStatusToolbarBinding toolbarLayout;
    public final ScenesIncludeSecurityScanBinding scanLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final TextView progressText;
    public final TextView countText;
    public final FrameLayout taskLayout;

    public TabDataSource(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The nested bindings are built first, but nothing depends on that order. A missing
        // include id gives the nested constructor a null root, and construction fails.
        toolbarLayout = ScenesIncludeStatusToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
        scanLayout = ScenesIncludeSecurityScanBinding.bind(root.findViewById(R.id.scan_layout));
        lottieView = root.findViewById(R.id.lottie_view);
        progressText = root.findViewById(R.id.progress_text);
        countText = root.findViewById(R.id.count_text);
        taskLayout = root.findViewById(R.id.task_layout);
    }

    public static TabDataSource inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_fragment_security_check, parent, attachToParent));
    }

    public static TabDataSource bind(View view) {
        return new TabDataSource(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
