/*
 * Wraps the news landing page: a header include, exposed as its own binding, and two containers.
 * The constructor builds the header binding from the include's root and resolves both containers
 * once. No factory exists, so callers inflate the layout themselves and pass its root in.
 */
package app.scenes.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.scenes.ui.R;

/** Binding of layout scenes_fragment_landing_news, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingNewsBinding extends ViewDataBinding {
    public final ScenesIncludeLandingNewsHeaderBinding header;
    public final FrameLayout landingContainer;
    public final FrameLayout styledContainer;

    public ScenesFragmentLandingNewsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The nested bind receives whatever this lookup finds; a missing header id hands it null,
        // and construction fails.
        header = ScenesIncludeLandingNewsHeaderBinding.bind(root.findViewById(R.id.header));
        landingContainer = root.findViewById(R.id.landing_container);
        styledContainer = root.findViewById(R.id.styled_container);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
