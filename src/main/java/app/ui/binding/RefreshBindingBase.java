/*
 * Holds a pull-to-refresh screen's parts as final fields: a refresh layout, its recycler, the root
 * layout and a nested container binding. Like Observer, it finds nothing itself; a subclass
 * supplies every part, and the component and local field count go unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base of ErrorRefreshBinding (a pull-to-refresh list over the error view): a field per view with an id. */
public abstract class RefreshBindingBase extends ViewDataBinding {
    /**
     * Holds another binding rather than a view, stored as the subclass passes it; the container's
     * own views are reached through it.
     */
    public final ContainerBindingBase containerBinding;
    public final XSwipeRefreshLayout refreshLayout;
    public final XRecyclerView refreshRecycler;
    public final ConstraintLayout rootLayout;

    protected RefreshBindingBase(Object bindingComponent, View root, int localFieldCount,
            ContainerBindingBase containerBinding, XSwipeRefreshLayout refreshLayout, XRecyclerView refreshRecycler,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerBinding = containerBinding;
        this.refreshLayout = refreshLayout;
        this.refreshRecycler = refreshRecycler;
        this.rootLayout = rootLayout;
    }
}
