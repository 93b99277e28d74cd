/*
 * Holds typed references to a native render layout: a FrameLayout container and two text views,
 * all found by id once in the constructor. Both inflate forms, with or without a parent, call
 * bind, which makes a new binding per call. The overrides leave no binding expressions to run.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_gallery_native_render, as the data-binding compiler writes it: a field per view with an id. */
public class GalleryNativeRenderBinding extends ViewDataBinding {
    /**
     * adContainer is a FrameLayout, so a view built at run time can be added into it. adTitle and
     * adCta are plain TextViews whose text the caller must set.
     */
    public final FrameLayout adContainer;
    public final TextView adTitle;
    public final TextView adCta;

    public GalleryNativeRenderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        adContainer = root.findViewById(R.id.ad_container);
        adTitle = root.findViewById(R.id.ad_title);
        adCta = root.findViewById(R.id.ad_cta);
    }

    public static GalleryNativeRenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_gallery_native_render, parent, attachToParent));
    }

    public static GalleryNativeRenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GalleryNativeRenderBinding bind(View view) {
        return new GalleryNativeRenderBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
