/*
 * Abstract data-binding base for a layout with an icon, a text view and a ConstraintLayout root.
 * ErrorRefreshBinding and PagerTabBinding reach their included error layout through this type, and
 * ImageTextBinding extends it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                ImageView iconView, ConstraintLayout rootLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
