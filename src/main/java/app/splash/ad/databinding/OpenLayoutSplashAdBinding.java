/*
 * Wraps the inflated splash-ad layout so callers reach its ad container and placeholder image as
 * fields. inflate creates the view and hands it to bind, which looks both views up by id once. The
 * binding has no variables or observed fields, so its data-binding hooks report nothing pending
 * and run nothing.
 */
package app.splash.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout open_layout_splash_ad, as the data-binding compiler writes it: a field per view with an id. */
public class OpenLayoutSplashAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView placeholderImage;

    protected OpenLayoutSplashAdBinding(View root) {
        // No binding component and zero observed fields, which matches onFieldChange returning
        // false for every change.
        super(null, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        placeholderImage = root.findViewById(R.id.placeholder_image);
    }

    public static OpenLayoutSplashAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.open_layout_splash_ad, parent, attachToParent));
    }

    public static OpenLayoutSplashAdBinding bind(View view) {
        return new OpenLayoutSplashAdBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every id, telling the data-binding runtime that no variable was taken.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
