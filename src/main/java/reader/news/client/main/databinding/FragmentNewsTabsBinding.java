/*
 * Looks up the root view's container and loading views by id once, at construction. It holds no
 * binding variables: setVariable accepts none, no binding is ever pending, and the other
 * ViewDataBinding hooks do nothing.
 */
package reader.news.client.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import reader.news.client.main.R;

/** Binding of layout news_fragment_tt (the DP news tab), as the data-binding compiler writes it. */
public class FragmentNewsTabsBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ProgressBar loadingView;

    public FragmentNewsTabsBinding(View root) {
        // Passes no DataBindingComponent and zero observed fields, which matches onFieldChange
        // never handling a field.
        super(null, root, 0);
        containerLayout = root.findViewById(R.id.container_layout);
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
