package ads.render.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ads.render.R;

/** Binding of layout ad_render_full_native, as the data-binding compiler writes it: a field per view with an id. */
public class FullNativeAdBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView bodyView;
    public final View clickView;

    protected FullNativeAdBinding(View root) {
        super(null, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        containerView = root.findViewById(R.id.container_view);
        mediaView = root.findViewById(R.id.media_view);
        titleView = root.findViewById(R.id.title_view);
        iconView = root.findViewById(R.id.icon_view);
        bodyView = root.findViewById(R.id.body_view);
        clickView = root.findViewById(R.id.click_view);
    }

    public static FullNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.ad_render_full_native, parent, attachToParent));
    }

    public static FullNativeAdBinding bind(View view) {
        return new FullNativeAdBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
