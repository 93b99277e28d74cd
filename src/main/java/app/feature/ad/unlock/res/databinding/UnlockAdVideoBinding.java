/*
 * Keeps the three views of unlock_ad_video as fields, looked up once when the binding is built;
 * inflate passes the inflated root to bind, and bind passes it to the constructor. With no
 * variables or observed fields, the rebind hooks have nothing to do.
 */
package app.feature.ad.unlock.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout unlock_ad_video, as the data-binding compiler writes it: a field per view with an id. */
public class UnlockAdVideoBinding extends ViewDataBinding {
    public final FrameLayout contentPanel;
    public final FrameLayout adContainer;
    public final ImageView actionIcon;

    protected UnlockAdVideoBinding(View root) {
        // No DataBindingComponent and zero observed fields, since nothing in this layout binds to
        // data.
        super(null, root, 0);
        // A missing id yields null here, and the final field then stays null for the binding's
        // life.
        contentPanel = root.findViewById(app.feature.ad.unlock.res.R.id.content_panel);
        adContainer = root.findViewById(app.feature.ad.unlock.res.R.id.ad_container);
        actionIcon = root.findViewById(app.feature.ad.unlock.res.R.id.action_icon);
    }

    public static UnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(app.feature.ad.unlock.res.R.layout.unlock_ad_video, parent, attachToParent));
    }

    public static UnlockAdVideoBinding bind(View view) {
        return new UnlockAdVideoBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
