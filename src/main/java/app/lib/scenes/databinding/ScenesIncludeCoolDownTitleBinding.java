/*
 * Binds scenes_include_cool_down_title, looking up its title frame and toolbar by id once, when
 * constructed. The cool-down page's binding builds it through bind on its title_bar include;
 * inflate instead inflates the layout and passes the result to bind. The overrides are empty, so
 * it carries no variables and never has pending bindings.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.scenes.R;

/** Binding of layout scenes_include_cool_down_title, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeCoolDownTitleBinding extends ViewDataBinding {
    public final android.widget.FrameLayout titleLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ScenesIncludeCoolDownTitleBinding(DataBindingComponent component, View root) {
        // No binding component is passed and no observable fields are declared, matching the empty
        // overrides below.
        super(component, root, 0);
        titleLayout = root.findViewById(R.id.title_layout);
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static ScenesIncludeCoolDownTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_cool_down_title, parent, attachToParent));
    }

    public static ScenesIncludeCoolDownTitleBinding bind(View view) {
        return new ScenesIncludeCoolDownTitleBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
