/*
 * Wraps the inflated scene_fragment view tree and looks up its five views by id once, in the
 * constructor, so callers reach them as final fields. inflate inflates the layout and passes the
 * root to bind, which only wraps it. The binding has no variables or observed fields, so its
 * overrides do nothing and report no pending work.
 */
package app.ads.tabs.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.R;

/** Binding of layout scene_fragment, as the data-binding compiler writes it: a field per view with an id. */
public class SceneFragmentBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;

    protected SceneFragmentBinding(View root) {
        // There is no binding component and there are zero observed fields. findViewById returns
        // null for any id missing from the given root, so a view that is not from scene_fragment
        // leaves those fields null.
        super(null, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        imageView = root.findViewById(R.id.image_view);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static SceneFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scene_fragment, parent, attachToParent));
    }

    public static SceneFragmentBinding bind(View view) {
        return new SceneFragmentBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
