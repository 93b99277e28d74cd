package ads.render.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout news_native, as the data-binding compiler writes it: a field per view with an id. */
public class NewsNativeBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView body;
    public final ImageView mediaView;
    public final FrameLayout container;

    protected NewsNativeBinding(View root) {
        super(null, root, 0);
        title = root.findViewById(ads.render.ui.R.id.title);
        body = root.findViewById(ads.render.ui.R.id.body);
        mediaView = root.findViewById(ads.render.ui.R.id.media_view);
        container = root.findViewById(ads.render.ui.R.id.container);
    }

    public static NewsNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(ads.render.ui.R.layout.news_native, parent, attachToParent));
    }

    public static NewsNativeBinding bind(View view) {
        return new NewsNativeBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
