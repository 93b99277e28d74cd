/*
 * Binds layout es_content_ad_view, keeping handles to the ad's container, image and text views,
 * each found by id once in the constructor. The constructor is protected, so code outside
 * subclasses and the package gets a binding from bind, or from inflate, which inflates the layout
 * first. There is no binding component and nothing is observed: the overrides are empty and accept
 * no variable.
 */
package app.lock.core.screen.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.lock.core.screen.module.R;

/** Binding of layout es_content_ad_view, as the data-binding compiler writes it: a field per view with an id. */
public class AdContentBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView ctaView;

    protected AdContentBinding(View root) {
        super(null, root, 0);
        containerView = root.findViewById(R.id.container_view);
        mediaView = root.findViewById(R.id.media_view);
        iconView = root.findViewById(R.id.icon_view);
        titleView = root.findViewById(R.id.title_view);
        bodyView = root.findViewById(R.id.body_view);
        ctaView = root.findViewById(R.id.cta_view);
    }

    public static AdContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, LayoutInflater returns parent, so bind's lookups run across
        // parent's tree.
        return bind(inflater.inflate(R.layout.es_content_ad_view, parent, attachToParent));
    }

    public static AdContentBinding bind(View view) {
        return new AdContentBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
