/*
 * Holds the console page's title text view and its list, found by id in the inflated console_list
 * layout. The title is its one bound value. Setting the list's adapter and contents is left to the
 * caller.
 */
package app.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

/** Binding of layout console_list, as the data-binding compiler writes it: a field per view with an id; its variable title shows in its title view. */
public class ConsoleListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    protected String mTitle;

    protected ConsoleListBinding(View root) {
        super(null, root, 0);
        titleText = root.findViewById(R.id.titleText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConsoleListBinding(inflater.inflate(R.layout.console_list, parent, attachToParent));
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        // The title is stored and shown in one step. executeBindings does nothing here, so
        // setTitle is the only path that fills the title view.
        mTitle = title;
        titleText.setText(title);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
