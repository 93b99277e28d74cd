/*
 * Wraps the security scan header include and exposes its title and loading texts. TabDataSource
 * builds it from its scanLayout include through bind. AdCallbackHolder then toggles it: a ready ad
 * makes loadingText visible, and a missing ad hides this include's root only when loadingText is
 * already visible. The constructor resolves both ids once.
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

/** Binding of layout scenes_include_security_scan, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeSecurityScanBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView loadingText;

    public ScenesIncludeSecurityScanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        // AdCallbackHolder reads and sets this view's visibility without a null check, so a layout
        // lacking this id leads to a NullPointerException there.
        loadingText = root.findViewById(R.id.loading_text);
    }

    public static ScenesIncludeSecurityScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_security_scan, parent, attachToParent));
    }

    public static ScenesIncludeSecurityScanBinding bind(View view) {
        return new ScenesIncludeSecurityScanBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
