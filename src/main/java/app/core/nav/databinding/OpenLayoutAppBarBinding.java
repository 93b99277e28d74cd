/*
 * Binds the included title-bar layout to its Toolbar. The parent binding constructs it on the
 * include's root view instead of inflating it.
 */
package app.core.nav.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.core.nav.R;

/** Binding of layout open_layout_app_bar (the included title bar), as the data-binding compiler writes it. */
public class OpenLayoutAppBarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * A null root makes construction fail. If the root holds no view with id toolbar, the field
     * stays null.
     */
    public OpenLayoutAppBarBinding(View root) {
        super(null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
