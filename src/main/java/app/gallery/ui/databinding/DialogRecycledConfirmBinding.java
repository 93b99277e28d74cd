/*
 * Holds typed references to the recycle confirm dialog, each found by id once in the constructor.
 * These are two layout panes, four text fields, cancel, delete and close buttons, and a frame for
 * a banner. Every inflate path ends in bind, which returns a new binding per call. The overrides
 * give the binding no variables and no pending bindings, so text and visibility change only
 * through these fields.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_dialog_recycled_confirm, as the data-binding compiler writes it: a field per view with an id. */
public class DialogRecycledConfirmBinding extends ViewDataBinding {
    /**
     * Both panes are referenced, so a caller can switch the dialog between them by visibility
     * without inflating again.
     */
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;
    public final TextView title;
    public final TextView contentTitle;
    public final TextView description;
    public final TextView descriptionBottom;
    public final TextView cancelButton;
    public final TextView deleteButton;
    public final ImageView closeButton;
    /**
     * Kept as a FrameLayout container, so a banner view can be added into it at run time.
     */
    public final FrameLayout bannerContainer;

    public DialogRecycledConfirmBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        primaryLayout = root.findViewById(R.id.primary_layout);
        secondaryLayout = root.findViewById(R.id.secondary_layout);
        title = root.findViewById(R.id.title);
        contentTitle = root.findViewById(R.id.content_title);
        description = root.findViewById(R.id.description);
        descriptionBottom = root.findViewById(R.id.description_bottom);
        cancelButton = root.findViewById(R.id.cancel_button);
        deleteButton = root.findViewById(R.id.delete_button);
        closeButton = root.findViewById(R.id.close_button);
        bannerContainer = root.findViewById(R.id.banner_container);
    }

    public static DialogRecycledConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_dialog_recycled_confirm, parent, attachToParent));
    }

    /**
     * Uses a null parent and no attach. A dialog needs this form, because its root is handed to
     * the dialog rather than added to a parent.
     */
    public static DialogRecycledConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecycledConfirmBinding bind(View view) {
        return new DialogRecycledConfirmBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
