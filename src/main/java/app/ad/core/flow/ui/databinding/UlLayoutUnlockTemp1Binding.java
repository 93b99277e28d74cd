/*
 * Inflates or wraps ul_layout_unlock_temp1 and keeps its ad container and close button, found by
 * id. It has no variables, so the binding lifecycle methods do nothing and never report pending
 * work.
 */
package app.ad.core.flow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout ul_layout_unlock_temp1, as the data-binding compiler writes it: a field per view with an id. */
public class UlLayoutUnlockTemp1Binding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    protected UlLayoutUnlockTemp1Binding(View root) {
        super(null, root, 0);
        // findViewById returns null when the id is absent, so either field can be null if the
        // layout lacks that view.
        adContainer = root.findViewById(app.ad.core.flow.ui.R.id.ad_container);
        closeButton = root.findViewById(app.ad.core.flow.ui.R.id.close_button);
    }

    /**
     * With attachToParent true, LayoutInflater returns parent itself, so bind then looks the ids
     * up under parent and the binding's root is parent.
     */
    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(app.ad.core.flow.ui.R.layout.ul_layout_unlock_temp1, parent, attachToParent));
    }

    public static UlLayoutUnlockTemp1Binding bind(View view) {
        return new UlLayoutUnlockTemp1Binding(view);
    }

    /**
     * There is nothing to bind: setVariable answers false for every id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
