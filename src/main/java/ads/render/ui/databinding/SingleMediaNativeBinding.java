package ads.render.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout single_media_native, as the data-binding compiler writes it: a field per view with an id. */
public class SingleMediaNativeBinding extends ViewDataBinding {
    public final ImageView mediaView;
    public final FrameLayout container;

    protected SingleMediaNativeBinding(View root) {
        super(null, root, 0);
        mediaView = root.findViewById(ads.render.ui.R.id.media_view);
        container = root.findViewById(ads.render.ui.R.id.container);
    }

    public static SingleMediaNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(ads.render.ui.R.layout.single_media_native, parent, attachToParent));
    }

    public static SingleMediaNativeBinding bind(View view) {
        return new SingleMediaNativeBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
