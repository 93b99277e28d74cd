/*
 * Keeps direct references to the views of the text-scale dialog layout: three size labels, a seek
 * bar and a confirm button. inflate builds the layout and passes it to bind, which looks up each
 * view once by id, so callers reach the views through fields. The binding has no variables or
 * observed fields, so its data-binding hooks do nothing.
 */
package app.textscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout dazibao_dialog_choose_text_scale, as the data-binding compiler writes it: a field per view with an id. */
public class DazibaoDialogChooseTextScaleBinding extends ViewDataBinding {
    public final TextView sizeSmall;
    public final TextView sizeMedium;
    public final TextView sizeLarge;
    public final SeekBar seekBar;
    public final TextView confirmButton;

    protected DazibaoDialogChooseTextScaleBinding(View root) {
        // No binding component and zero observed local fields, since the layout binds no data.
        super(null, root, 0);
        // findViewById gives null when the id is not under root, and that field then stays null.
        sizeSmall = root.findViewById(R.id.size_small);
        sizeMedium = root.findViewById(R.id.size_medium);
        sizeLarge = root.findViewById(R.id.size_large);
        seekBar = root.findViewById(R.id.seek_bar);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static DazibaoDialogChooseTextScaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated views even when attachToParent is false.
        return bind(inflater.inflate(R.layout.dazibao_dialog_choose_text_scale, parent, attachToParent));
    }

    public static DazibaoDialogChooseTextScaleBinding bind(View view) {
        return new DazibaoDialogChooseTextScaleBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    /**
     * Returns false for every variable id, telling the caller that no variable was set.
     */
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
