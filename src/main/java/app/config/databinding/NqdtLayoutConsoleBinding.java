/*
 * Finds the console layout's check box and list by id and exposes them as fields. It binds no
 * variables, so its data-binding hooks do nothing, and callers set the box's state and the list's
 * adapter themselves.
 */
package app.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.R;

/** Binding of layout nqdt_layout_console, as the data-binding compiler writes it: a field per view with an id. */
public class NqdtLayoutConsoleBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final RecyclerView recyclerView;

    protected NqdtLayoutConsoleBinding(View root) {
        super(null, root, 0);
        checkBox = root.findViewById(R.id.checkBox);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static NqdtLayoutConsoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new NqdtLayoutConsoleBinding(inflater.inflate(R.layout.nqdt_layout_console, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every variable id, so setting a variable through the generic data-binding
     * path has no effect on this layout.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
