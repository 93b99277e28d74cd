package ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ads.render.R;

/** Binding of layout ad_render_simple_native, as the data-binding compiler writes it: a field per view with an id. */
public class SimpleNativeAdBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final TextView titleView;
    public final TextView ctaView;

    protected SimpleNativeAdBinding(View root) {
        super(null, root, 0);
        containerView = root.findViewById(R.id.container_view);
        mediaView = root.findViewById(R.id.media_view);
        titleView = root.findViewById(R.id.title_view);
        ctaView = root.findViewById(R.id.cta_view);
    }

    public static SimpleNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.ad_render_simple_native, parent, attachToParent));
    }

    public static SimpleNativeAdBinding bind(View view) {
        return new SimpleNativeAdBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
