/*
 * Holds typed references to the preview screen's pager, back, share and delete buttons, and two
 * text views, each found by id once in the constructor. Both inflate overloads go through bind,
 * which always makes a new binding for the given view. The overrides at the end do nothing, so
 * views change only when code sets them through these fields.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_activity_preview, as the data-binding compiler writes it: a field per view with an id. */
public class ActivityPreviewBinding extends ViewDataBinding {
    /**
     * PreviewItemsObserver moves this pager to the item it picks.
     */
    public final ViewPager2 viewPager;
    public final ImageView backButton;
    public final TextView shareButton;
    public final TextView deleteButton;
    public final TextView pageText;
    public final TextView durationText;

    public ActivityPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        viewPager = root.findViewById(R.id.view_pager);
        backButton = root.findViewById(R.id.back_button);
        shareButton = root.findViewById(R.id.share_button);
        deleteButton = root.findViewById(R.id.delete_button);
        pageText = root.findViewById(R.id.page_text);
        durationText = root.findViewById(R.id.duration_text);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_activity_preview, parent, attachToParent));
    }

    /**
     * Inflating with a null parent ignores the root's layout_ attributes until the root is added
     * to a container.
     */
    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewBinding bind(View view) {
        return new ActivityPreviewBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
