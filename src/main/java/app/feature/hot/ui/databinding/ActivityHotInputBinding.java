/*
 * Holds references to the hot-input page's views: a close button, a text input and a search text,
 * each found once by id under the page root. The empty data-binding hooks leave all behaviour to
 * the page.
 */
package app.feature.hot.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.hot.ui.R;

/** Binding of layout news_activity_hot_input (the hot-input page), as the data-binding compiler writes it: a field per view with an id. */
public class ActivityHotInputBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final EditText searchInput;
    public final TextView searchButton;

    /**
     * The root must be the inflated page; any id missing from it leaves its field null.
     */
    public ActivityHotInputBinding(View root) {
        super(null, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        searchInput = root.findViewById(R.id.search_input);
        searchButton = root.findViewById(R.id.search_button);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
