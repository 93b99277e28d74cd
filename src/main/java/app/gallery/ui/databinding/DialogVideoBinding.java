/*
 * Holds a typed reference to the video dialog's single VideoView, found by id once in the
 * constructor. The inflate overloads lead to bind, which wraps any given view in a new binding,
 * and the overrides do nothing.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_dialog_video, as the data-binding compiler writes it: a field per view with an id. */
public class DialogVideoBinding extends ViewDataBinding {
    /**
     * No video path or controller is set here, so the caller must give the view a source and start
     * playback.
     */
    public final VideoView videoView;

    public DialogVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        videoView = root.findViewById(R.id.video_view);
    }

    public static DialogVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_dialog_video, parent, attachToParent));
    }

    public static DialogVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * bind does not check that the view came from this layout; a view with no video_view child
     * leaves the field null.
     */
    public static DialogVideoBinding bind(View view) {
        return new DialogVideoBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
