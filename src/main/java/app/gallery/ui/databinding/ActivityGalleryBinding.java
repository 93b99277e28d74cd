/*
 * Holds typed references to the gallery screen's views, each looked up once by id in the
 * constructor, plus one page index that the caller stores here. Both inflate methods and bind end
 * in the constructor. The binding overrides do nothing, so no binding expressions run and views
 * change only through these fields.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_activity_gallery, as the data-binding compiler writes it: a field per view with an id. */
public class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * A field is null when the layout has no view with that id, because findViewById returns null
     * in that case.
     */
    public final TextView albumButton;
    public final TextView temperature;
    public final RecyclerView pager;
    public final RecyclerView thumbList;
    public final TextView totalSizeView;
    /** The layout's variable: the page the deck shows. */
    private int mPageIndex;

    public ActivityGalleryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Tagging the root with the data-binding id lets a later lookup on the root view return
        // this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        albumButton = root.findViewById(R.id.album_button);
        temperature = root.findViewById(R.id.temperature);
        pager = root.findViewById(R.id.pager);
        thumbList = root.findViewById(R.id.thumb_list);
        totalSizeView = root.findViewById(R.id.total_size_view);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_activity_gallery, parent, attachToParent));
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGalleryBinding bind(View view) {
        return new ActivityGalleryBinding(null, view);
    }

    /**
     * The page index is plain stored state; setting it updates no view.
     */
    public int getPageIndex() { return mPageIndex; }
    public void setPageIndex(int pageIndex) { mPageIndex = pageIndex; }

    /**
     * No bindings run. setVariable reports every variable as unknown by returning false.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
