/*
 * Gives typed access to the toolbar layout's views, each resolved once from a root the caller has
 * already inflated. The layout binds no data, so the overrides below do nothing or report false.
 */
package app.common.lib.res.CountdownFragment;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the layout libcommon_view_toolbar, as the data-binding compiler writes it. */
public class ViewToolbarBinding extends ViewDataBinding {
    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView;
    public final android.widget.ImageView backButton;
    public final android.view.View container;

    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.walletView = root.findViewById(app.common.lib.res.R.id.walletView);
        this.backButton = root.findViewById(app.common.lib.res.R.id.backButton);
        // findViewById returns the first match in a depth-first walk that starts at root itself,
        // so this id must stay unique within the layout for the field to mean one view.
        this.container = root.findViewById(app.common.lib.res.R.id.container);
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
