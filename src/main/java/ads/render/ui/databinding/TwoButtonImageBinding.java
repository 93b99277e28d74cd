package ads.render.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout two_button_image, as the data-binding compiler writes it: a field per view with an id. */
public class TwoButtonImageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView mediaView;
    public final TextView title;
    public final TextView body;
    public final TextView cta;
    public final View clickTarget;

    protected TwoButtonImageBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(ads.render.ui.R.id.container);
        mediaView = root.findViewById(ads.render.ui.R.id.media_view);
        title = root.findViewById(ads.render.ui.R.id.title);
        body = root.findViewById(ads.render.ui.R.id.body);
        cta = root.findViewById(ads.render.ui.R.id.cta);
        clickTarget = root.findViewById(ads.render.ui.R.id.click_target);
    }

    public static TwoButtonImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(ads.render.ui.R.layout.two_button_image, parent, attachToParent));
    }

    public static TwoButtonImageBinding bind(View view) {
        return new TwoButtonImageBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
