package app.core.nav.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout open_include_header (the header the Wi-Fi pages include); it binds no view of its own. */
public class IncludeHeaderBinding extends ViewDataBinding {

    public IncludeHeaderBinding(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
