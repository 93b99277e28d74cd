package app.ads.tabs.rx.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_pre_app_install, as the data-binding compiler writes it (no view of it has an id that code reads). */
public class FragmentScenesPreAppInstallBinding extends ViewDataBinding {
    public FragmentScenesPreAppInstallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
