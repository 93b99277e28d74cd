/*
 * Binds the popup list dialog: inflate() inflates popup_dialog_list, and the constructor looks up
 * the list and its confirm and cancel buttons once. It then tags the root so the binding can later
 * be found from its view. ConfirmDialog sets the list's layout manager and the buttons' listeners
 * through these fields. No variables are declared, so every binding hook does nothing.
 */
package app.popup.scene.flow.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout popup_dialog_list (the popup flow's list dialog), as the data-binding compiler writes it: a field per view with an id. */
public class DialogListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button confirmBtn;
    public final Button cancelBtn;

    protected DialogListBinding(View root) {
        super(null, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        confirmBtn = root.findViewById(R.id.confirm_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
        setRootTag(root);
    }

    public static DialogListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogListBinding(inflater.inflate(R.layout.popup_dialog_list, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
