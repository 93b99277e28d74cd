/*
 * Holds typed references to the album dialog's close button and album list, found by id once in
 * the constructor. Both inflate forms, with or without a parent, call bind, which wraps the view
 * in a new binding on each call. The overrides leave the binding with no variables and no pending
 * work.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_dialog_album, as the data-binding compiler writes it: a field per view with an id. */
public class DialogAlbumBinding extends ViewDataBinding {
    public final ImageView closeButton;
    /**
     * No adapter or layout manager is set here, so whoever uses the binding must set both before
     * any rows can show.
     */
    public final RecyclerView albumList;

    public DialogAlbumBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        closeButton = root.findViewById(R.id.close_button);
        albumList = root.findViewById(R.id.album_list);
    }

    public static DialogAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_dialog_album, parent, attachToParent));
    }

    public static DialogAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlbumBinding bind(View view) {
        return new DialogAlbumBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
