/*
 * Gives the scenes landing report layout a binding with a single view, the label text view, found
 * by id when the constructor runs on an inflated root.
 */
package app.module.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_content_report, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingContentReportBinding extends ViewDataBinding {
    public final TextView scenesLabelTv;

    public ScenesFragmentLandingContentReportBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        scenesLabelTv = root.findViewById(R.id.scenes_label_tv);
    }

    @Override public void invalidateAll() { }
    /**
     * It always reports no pending bindings and executeBindings does nothing, so flushing bindings
     * leaves the label as it was. Only code that sets it on scenesLabelTv changes it.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
