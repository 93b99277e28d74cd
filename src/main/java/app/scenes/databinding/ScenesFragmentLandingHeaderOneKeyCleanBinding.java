/*
 * Wraps the one-key clean landing header, which has no id-bound views, so the binding only carries
 * the root view that getRoot returns.
 */
package app.scenes.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_one_key_clean, as the data-binding compiler writes it (no views with ids). */
public class ScenesFragmentLandingHeaderOneKeyCleanBinding extends ViewDataBinding {
    /**
     * Passes only the root and a count of zero observed fields to ViewDataBinding; no views are
     * looked up.
     */
    public ScenesFragmentLandingHeaderOneKeyCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
