/*
 * Holds the views of one console list row, found by id in the inflated ppp_item_console layout,
 * and writes a ConsoleItem into them. Callers inflate it and then call bind with each item. bind
 * stores the item and at once pushes its title and summary into the two text views. invalidateAll
 * does nothing and there are no pending bindings, so bind is the only thing that refreshes the
 * row.
 */
package app.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.config.R;
import app.config.ui.CleanPageController;

/** Binding of layout ppp_item_console, as the data-binding compiler writes it: a field per view with an id; its variable item shows its title and summary. */
public class ConsoleItemBinding extends ViewDataBinding {
    public final View container;
    public final TextView title;
    public final TextView summary;
    private CleanPageController.ConsoleItem item;

    protected ConsoleItemBinding(View root) {
        // No binding component and zero observed fields are passed, which fits onFieldChange
        // always returning false.
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        summary = root.findViewById(R.id.summary);
    }

    public static ConsoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConsoleItemBinding(inflater.inflate(R.layout.ppp_item_console, parent, attachToParent));
    }

    public CleanPageController.ConsoleItem getItem() {
        return item;
    }

    public void bind(CleanPageController.ConsoleItem item) {
        this.item = item;
        executeBindings();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() {
        // Before the first bind the item is null, so the row keeps the texts its layout gives.
        if (item == null) return;
        title.setText(item.getTitle());
        summary.setText(item.getSummary());
    }
}
