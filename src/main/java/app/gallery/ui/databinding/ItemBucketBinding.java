/*
 * Holds typed references to one album row: header and empty texts, a thumbnail image, a title and
 * a badge, each found by id once in the constructor. bind and both inflate forms return a new
 * binding per call. The overrides mean the row's content is set only through these fields.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_item_bucket, as the data-binding compiler writes it: a field per view with an id. */
public class ItemBucketBinding extends ViewDataBinding {
    public final TextView header;
    public final TextView empty;
    public final ImageView image;
    public final TextView title;
    public final TextView badge;

    public ItemBucketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        header = root.findViewById(R.id.header);
        empty = root.findViewById(R.id.empty);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        badge = root.findViewById(R.id.badge);
    }

    /**
     * A list adapter should pass its parent with attachToParent false. The row then gets the
     * parent's layout params, and the RecyclerView adds the row itself.
     */
    public static ItemBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_item_bucket, parent, attachToParent));
    }

    public static ItemBucketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBucketBinding bind(View view) {
        return new ItemBucketBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
