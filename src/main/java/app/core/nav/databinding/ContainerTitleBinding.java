/*
 * Binds layout open_activity_container_title. The included app bar gets its own binding, built on
 * the view with id app_bar. container is the frame the page is placed in.
 */
package app.core.nav.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.core.nav.R;

/** Binding of layout open_activity_container_title (title bar over the page container), as the data-binding compiler writes it. */
public class ContainerTitleBinding extends ViewDataBinding {
    public final OpenLayoutAppBarBinding appBar;
    public final FrameLayout container;

    public ContainerTitleBinding(View root) {
        super(null, root, 0);
        // The include's root is wrapped directly, so appBar.toolbar is searched for only inside
        // that view.
        appBar = new OpenLayoutAppBarBinding(root.findViewById(R.id.app_bar));
        container = root.findViewById(R.id.container);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
