package ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ads.render.R;

/** Binding of layout ad_render_tip_native, as the data-binding compiler writes it: a field per view with an id. */
public class TipNativeAdBinding extends ViewDataBinding {
    public final ImageView mediaView;
    public final TextView titleView;
    public final ImageView iconView;
    public final View clickView;

    protected TipNativeAdBinding(View root) {
        super(null, root, 0);
        mediaView = root.findViewById(R.id.media_view);
        titleView = root.findViewById(R.id.title_view);
        iconView = root.findViewById(R.id.icon_view);
        clickView = root.findViewById(R.id.click_view);
    }

    public static TipNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.ad_render_tip_native, parent, attachToParent));
    }

    public static TipNativeAdBinding bind(View view) {
        return new TipNativeAdBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
