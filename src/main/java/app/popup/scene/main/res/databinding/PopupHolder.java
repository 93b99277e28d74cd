/*
 * Binds the popup scenes' frame page: inflate() inflates popup_fragment_scenes, and the
 * constructor looks up the ad container and close button once. It then tags the root so the
 * binding can be retrieved from its view. No variables are declared, so each binding hook does
 * nothing.
 */
package app.popup.scene.main.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout popup_fragment_scenes (the popup scenes' frame page), as the data-binding compiler writes it: a field per view with an id. */
public class PopupHolder extends ViewDataBinding {
    public final FrameLayout adView;
    public final ImageView closeButton;

    protected PopupHolder(View root) {
        // The 0 is the number of observable fields watched, which matches the onFieldChange below
        // that never reports a change.
        super(null, root, 0);
        adView = root.findViewById(R.id.ad_view);
        closeButton = root.findViewById(R.id.close_button);
        setRootTag(root);
    }

    public static PopupHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PopupHolder(inflater.inflate(R.layout.popup_fragment_scenes, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
