/*
 * Wraps the news header include: a status bar view and an AppCompat Toolbar. Outside its package
 * and subclasses, it is created through bind from the include's root, as
 * ScenesFragmentLandingNewsBinding does for its header.
 */
package app.scenes.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/** Binding of layout scenes_include_landing_news_header, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeLandingNewsHeaderBinding extends ViewDataBinding {
    public final View statusBar;
    public final Toolbar toolbar;

    protected ScenesIncludeLandingNewsHeaderBinding(View root) {
        // No component is passed, and zero observed fields match the empty onFieldChange.
        super(null, root, 0);
        statusBar = root.findViewById(R.id.status_bar);
        // The field is typed as the AppCompat Toolbar, so the view must be that class or a
        // subclass, or construction throws ClassCastException.
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ScenesIncludeLandingNewsHeaderBinding bind(View view) {
        return new ScenesIncludeLandingNewsHeaderBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
