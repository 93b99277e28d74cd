package app.cleanup.junk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.Segment;
import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_item_security_check (one step of the security check), as the data-binding compiler writes it. */
public class SecurityViews extends ViewDataBinding {
    public final TextView label;
    public final ImageView done;
    private Segment item;

    public SecurityViews(DataBindingComponent component, View root) {
        super(component, root, 0);
        label = root.findViewById(R.id.check_label);
        done = root.findViewById(R.id.check_done);
    }

    /** Sets the row's step: its label, and the done mark once its state is 3. */
    public void bind(Segment item) {
        this.item = item;
        executeBindings();
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        if (item == null) return;
        label.setText(item.getLabel());
        done.setVisibility(item.getState() == 3 ? View.VISIBLE : View.GONE);
    }
}
