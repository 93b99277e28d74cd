/*
 * Wraps the included animation header so the page can reach its header and loading texts by field.
 * SceneAnimBinding builds it through bind from the include's root, and inflate does the same for a
 * standalone inflation. The constructor resolves both ids once, and the empty hooks leave the
 * texts for callers to set.
 */
package app.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_include_anim_header, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesIncludeAnimHeaderBinding extends ViewDataBinding {
    public final TextView headerText;
    public final TextView loadingText;

    public ScenesIncludeAnimHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Lookups search only this include's subtree, so these ids are found even if the enclosing
        // page uses the same ids elsewhere.
        headerText = root.findViewById(R.id.header_text);
        loadingText = root.findViewById(R.id.loading_text);
    }

    public static ScenesIncludeAnimHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_include_anim_header, parent, attachToParent));
    }

    public static ScenesIncludeAnimHeaderBinding bind(View view) {
        return new ScenesIncludeAnimHeaderBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
