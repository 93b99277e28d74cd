package ads.render.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout card_btn_image, as the data-binding compiler writes it: a field per view with an id. */
public class CardBtnImageBinding extends ViewDataBinding {
    public final FrameLayout containerView;
    public final ImageView mediaView;
    public final TextView titleView;
    public final TextView ctaView;

    protected CardBtnImageBinding(View root) {
        super(null, root, 0);
        containerView = root.findViewById(ads.render.views.R.id.container_view);
        mediaView = root.findViewById(ads.render.views.R.id.media_view);
        titleView = root.findViewById(ads.render.views.R.id.title_view);
        ctaView = root.findViewById(ads.render.views.R.id.cta_view);
    }

    public static CardBtnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(ads.render.views.R.layout.card_btn_image, parent, attachToParent));
    }

    public static CardBtnImageBinding bind(View view) {
        return new CardBtnImageBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
