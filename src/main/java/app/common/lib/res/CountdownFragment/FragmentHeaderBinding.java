/*
 * Gives typed access to the header layout's views. The constructor takes an already inflated root,
 * looks each id up once and keeps the results in final fields. The layout binds nothing from data,
 * so the overrides below keep the binding inert.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_fragment_header, as the data-binding compiler writes it. */
public class FragmentHeaderBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.TextView money;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView imageBackground;
    public final android.widget.TextView go2Cornucopia;
    public final android.widget.ImageView icon;
    /**
     * Typed as a plain View, so callers can attach click listeners but need a cast for anything
     * more specific.
     */
    public final android.view.View withdraw;

    public FragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(app.common.lib.res.R.id.title);
        this.money = root.findViewById(app.common.lib.res.R.id.money);
        this.subtitle = root.findViewById(app.common.lib.res.R.id.subtitle);
        this.imageBackground = root.findViewById(app.common.lib.res.R.id.imageBackground);
        this.go2Cornucopia = root.findViewById(app.common.lib.res.R.id.go2Cornucopia);
        this.icon = root.findViewById(app.common.lib.res.R.id.icon);
        this.withdraw = root.findViewById(app.common.lib.res.R.id.withdraw);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked observables, no change can arrive here, and false keeps a rebind from
        // being scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
