/*
 * Wraps the hot page's included error layout and keeps a reference to its error view, found by id
 * under that layout's root rather than the page's.
 */
package app.feature.hot.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of the hot page's included error layout: its retry view. */
public class NewsLayoutErrorBinding extends ViewDataBinding {
    public final View errorView;

    /**
     * A null root throws here, so the page binding needs its error_layout view present.
     */
    public NewsLayoutErrorBinding(View root) {
        super(null, root, 0);
        errorView = root.findViewById(R.id.error_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
