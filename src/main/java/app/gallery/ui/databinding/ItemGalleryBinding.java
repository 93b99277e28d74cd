/*
 * Wraps an inflated gallery item layout so callers reach its image, placeholder and overlay views
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which runs the
 * constructor, and the constructor looks up each view once. The overrides declare no variables or
 * expressions, so nothing is ever pending and executeBindings has nothing to run.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_item_gallery, as the data-binding compiler writes it: a field per view with an id. */
public class ItemGalleryBinding extends ViewDataBinding {
    public final ImageView image;
    public final ImageView placeholder;
    public final View overlay;

    public ItemGalleryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // findViewById gives null when the layout has no view with that id, so each field can be
        // null.
        image = root.findViewById(R.id.image);
        placeholder = root.findViewById(R.id.placeholder);
        overlay = root.findViewById(R.id.overlay);
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so the binding's root and its tag
        // land on the parent.
        return bind(inflater.inflate(R.layout.cleanupx_item_gallery, parent, attachToParent));
    }

    public static ItemGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGalleryBinding bind(View view) {
        return new ItemGalleryBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
