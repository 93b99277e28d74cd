/*
 * Binds the clean landing header's title and subtitle text views. inflate creates the layout and
 * passes its root to bind, which looks up both views by id once.
 */
package app.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_header_clean, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingHeaderCleanBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    public ScenesFragmentLandingHeaderCleanBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
    }

    /**
     * With attachToParent true, inflate returns parent, so bind searches the whole parent tree for
     * tv_title and tv_subtitle.
     */
    public static ScenesFragmentLandingHeaderCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_fragment_landing_header_clean, parent, attachToParent));
    }

    public static ScenesFragmentLandingHeaderCleanBinding bind(View view) {
        // No binding component is passed and views are found with findViewById, so an id missing
        // from view leaves its field null.
        return new ScenesFragmentLandingHeaderCleanBinding(null, view);
    }

    /**
     * There is nothing to bind: the hooks are empty, and setVariable accepts no id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
