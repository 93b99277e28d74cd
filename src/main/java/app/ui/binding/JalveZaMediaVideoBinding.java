/*
 * Inflates or wraps the jalve_za_media_video layout and finds its four id'd views once, in the
 * constructor; it has the simple layout's fields minus a call-to-action text. inflate passes the
 * inflated view to bind, which only constructs the binding. The view-data overrides are empty, so
 * callers fill the views by hand.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.R;

/** Binding of layout jalve_za_media_video, as the data-binding compiler writes it: a field per view with an id. */
public class JalveZaMediaVideoBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final TextView titleView;
    public final View clickView;

    protected JalveZaMediaVideoBinding(View root) {
        // Zero local fields and no component: nothing observable exists, hence the no-op
        // overrides.
        super(null, root, 0);
        containerView = root.findViewById(R.id.container_view);
        mediaView = root.findViewById(R.id.media_view);
        titleView = root.findViewById(R.id.title_view);
        clickView = root.findViewById(R.id.click_view);
    }

    public static JalveZaMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the returned view is the parent, so ids are searched under
        // it.
        return bind(inflater.inflate(R.layout.jalve_za_media_video, parent, attachToParent));
    }

    public static JalveZaMediaVideoBinding bind(View view) {
        return new JalveZaMediaVideoBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
