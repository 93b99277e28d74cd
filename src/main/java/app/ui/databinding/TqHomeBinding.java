/*
 * Binds the tq_home layout's toolbar and floating refresh button, found by id under the root in
 * the public constructor. inflate does not call that constructor itself: it leaves
 * ViewDataBinding.inflateInternal to produce the binding for R.layout.tq_home. The overrides
 * report no variables and no pending work, so callers drive both views directly.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of tq_home: the weather home's toolbar and its refresh button. */
public class TqHomeBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final FloatingActionButton refresh;

    /**
     * Either field is null when the inflated layout lacks that id.
     */
    public TqHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        refresh = root.findViewById(R.id.refresh);
    }

    public static TqHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.tq_home, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Declares no variables, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
