/*
 * Holds the three views of the news container layout, looked up by id when the constructor runs on
 * a root that is already inflated. There is no inflate or bind helper and no binding component, so
 * callers inflate the layout themselves.
 */
package app.module.news.cpu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.module.news.cpu.R;

/** Binding of layout news_fragment_container (the news tab's container), as the data-binding compiler writes it. */
public class NewsFragmentContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout containerLayout;
    public final TextView emptyView;

    public NewsFragmentContainerBinding(View root) {
        // No setRootTag call follows here, unlike the clean-module bindings.
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        containerLayout = root.findViewById(R.id.container_layout);
        emptyView = root.findViewById(R.id.empty_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
