/*
 * Inflates or wraps ol_console_fragment and finds its left and right frame containers and its
 * close button once, in the constructor. inflate hands the inflated view to bind, which only
 * constructs the binding. Ids and the layout come from the fully qualified module R. The empty
 * overrides mean callers fill the containers and set the close action themselves.
 */
package app.unlock.feature.redpack.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout ol_console_fragment, as the data-binding compiler writes it: a field per view with an id. */
public class OlConsoleFragment extends ViewDataBinding {
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final ImageView closeButton;

    protected OlConsoleFragment(View root) {
        super(null, root, 0);
        // A missing id leaves the matching field null.
        leftContainer = root.findViewById(app.unlock.feature.redpack.base.R.id.left_container);
        rightContainer = root.findViewById(app.unlock.feature.redpack.base.R.id.right_container);
        closeButton = root.findViewById(app.unlock.feature.redpack.base.R.id.close_button);
    }

    public static OlConsoleFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the returned view is the parent, so ids are searched under it.
        return bind(inflater.inflate(app.unlock.feature.redpack.base.R.layout.ol_console_fragment, parent, attachToParent));
    }

    public static OlConsoleFragment bind(View view) {
        return new OlConsoleFragment(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
