package ads.render.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout mini_tile, as the data-binding compiler writes it: a field per view with an id. */
public class MiniTileBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView ctaView;

    protected MiniTileBinding(View root) {
        super(null, root, 0);
        iconView = root.findViewById(ads.render.views.R.id.icon_view);
        titleView = root.findViewById(ads.render.views.R.id.title_view);
        bodyView = root.findViewById(ads.render.views.R.id.body_view);
        ctaView = root.findViewById(ads.render.views.R.id.cta_view);
    }

    public static MiniTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(ads.render.views.R.layout.mini_tile, parent, attachToParent));
    }

    public static MiniTileBinding bind(View view) {
        return new MiniTileBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
