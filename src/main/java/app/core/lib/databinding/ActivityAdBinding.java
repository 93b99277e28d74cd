/*
 * Binds layout api_activity_ad to typed fields. Both inflate overloads inflate the layout and hand
 * its root to bind, which wraps it in a new binding. That binding finds the ad container, the ad
 * header and the page container by id. The binding has no variables, so its overrides report
 * nothing pending and bind nothing.
 */
package app.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.core.lib.R;

/** Binding of layout api_activity_ad, as the data-binding compiler writes it: a field per view with an id. */
public class ActivityAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View adHeader;
    public final FrameLayout container;

    /**
     * Passes no DataBindingComponent and zero observed fields. If an id is absent from the layout,
     * its field stays null.
     */
    protected ActivityAdBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        adHeader = root.findViewById(R.id.ad_header);
        container = root.findViewById(R.id.container);
    }

    /**
     * BaseActivity finds this one-argument overload by reflection. Renaming it or changing its
     * parameters breaks every activity typed on this binding.
     */
    public static ActivityAdBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root itself, as BaseActivity does
        // with setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.api_activity_ad, parent, attachToParent));
    }

    /**
     * Each call makes a new binding around the given view.
     */
    public static ActivityAdBinding bind(View view) {
        return new ActivityAdBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
