/*
 * Exposes the media native-ad template's container, media image, title and call-to-action views as
 * fields found once from the inflated root. It is tied to nf__ad_tmpl_media_p; LayoutRes also
 * lists nf__ad_tmpl_media_v, which this class does not inflate.
 */
package app.ads.tabs.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.R;

/** Binding of layout nf__ad_tmpl_media_p, as the data-binding compiler writes it: a field per view with an id. */
public class MediaTemplateBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final TextView titleView;
    public final TextView ctaView;

    protected MediaTemplateBinding(View root) {
        super(null, root, 0);
        // These ids match those of ImageTextTemplateBinding apart from body_view, so code filling
        // either template can treat these four fields the same way.
        containerView = root.findViewById(R.id.container_view);
        mediaView = root.findViewById(R.id.media_view);
        titleView = root.findViewById(R.id.title_view);
        ctaView = root.findViewById(R.id.cta_view);
    }

    public static MediaTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.nf__ad_tmpl_media_p, parent, attachToParent));
    }

    public static MediaTemplateBinding bind(View view) {
        return new MediaTemplateBinding(view);
    }

    /**
     * Every binding hook is a no-op, because the constructor registers zero observed fields.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
