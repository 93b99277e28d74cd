/*
 * Holds typed references to one recycle bin tab's page, each found by id once when the binding is
 * constructed. These are a title and subtitle, a selected-count label, a select-all control and
 * the item list. bind and both inflate calls return a new binding that wraps the view, and the
 * overrides keep the binding free of variables and pending updates.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_fragment_recycled, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentRecycledBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView selectedCountText;
    /**
     * Typed only as View, so any checked or unchecked look must be set through plain View calls
     * such as setSelected or setBackgroundResource.
     */
    public final View selectAllCheckbox;
    public final RecyclerView recyclerView;

    public FragmentRecycledBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
        selectedCountText = root.findViewById(R.id.selected_count_text);
        selectAllCheckbox = root.findViewById(R.id.select_all_checkbox);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * For a fragment page, attachToParent must be false, because the fragment adds its view to the
     * container itself.
     */
    public static FragmentRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_fragment_recycled, parent, attachToParent));
    }

    public static FragmentRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecycledBinding bind(View view) {
        return new FragmentRecycledBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
