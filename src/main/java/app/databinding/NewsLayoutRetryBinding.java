/*
 * Finds one retry view under the given root in its constructor and holds it. With no variables,
 * its binding methods do nothing and report no pending work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of the channel list's retry layout: its retry view. */
public class NewsLayoutRetryBinding extends ViewDataBinding {
    public final View retryView;

    public NewsLayoutRetryBinding(View root) {
        // Passes no binding component and no observable local fields.
        super(null, root, 0);
        retryView = root.findViewById(R.id.retry_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
