/*
 * Abstract data-binding base for a loading row. It keeps the row's container, progress bar and
 * root layout as public fields, which subclasses fill in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of LoadingBinding (a loading row): a field per view with an id. */
public abstract class ItemViewProvider extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ProgressBar loadingPb;
    public final ConstraintLayout rootLayout;

    protected ItemViewProvider(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout, ProgressBar loadingPb, ConstraintLayout rootLayout) {
        // bindingComponent and localFieldCount go straight to ViewDataBinding; the view fields are
        // stored as given, with no lookup here.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.loadingPb = loadingPb;
        this.rootLayout = rootLayout;
    }
}
