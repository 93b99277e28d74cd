/*
 * Inflates or wraps open_dialog_ad and keeps its ad container, close button and two plain views,
 * each found by id. There are no variables, so the binding lifecycle methods do nothing.
 */
package app.ad.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ad.ui.R;

/** Binding of layout open_dialog_ad, as the data-binding compiler writes it: a field per view with an id. */
public class OpenDialogAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    /**
     * Typed as plain View, so these two ids can be any kind of view in the layout without a cast
     * failing.
     */
    public final View dismissView;
    public final View optionalView;

    protected OpenDialogAdBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        closeButton = root.findViewById(R.id.close_button);
        dismissView = root.findViewById(R.id.dismiss_view);
        optionalView = root.findViewById(R.id.optional_view);
    }

    /**
     * With attachToParent true, the inflater returns parent, so the ids are looked up under parent
     * and the binding's root is parent.
     */
    public static OpenDialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.open_dialog_ad, parent, attachToParent));
    }

    /**
     * Nothing checks the ids: any one missing from the view leaves its field null.
     */
    public static OpenDialogAdBinding bind(View view) {
        return new OpenDialogAdBinding(view);
    }

    /**
     * setVariable answers false for every id, as there is nothing to bind.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
