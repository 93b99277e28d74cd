/*
 * Binds open_dialog_welcome: five views found by id, and two texts kept current from a
 * LinkTextHelper vm. setVm subscribes hint1 and hint2 to the vm's first and second observable
 * texts for the binding's lifecycle owner, so the owner must be set before setVm for the hints to
 * follow the vm.
 */
package app.ad.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.model.LinkTextHelper;

/** Binding of layout open_dialog_welcome, as the data-binding compiler writes it: a field per view with an id, its texts from the vm. */
public class ItemViewProvider extends ViewDataBinding {
    public final TextView button;
    public final TextView btnSkip;
    public final TextView hint1;
    public final TextView hint2;
    public final RecyclerView rvPermission;
    private LinkTextHelper mVm;

    protected ItemViewProvider(View root) {
        super(null, root, 0);
        button = root.findViewById(app.ad.open.R.id.button);
        btnSkip = root.findViewById(app.ad.open.R.id.btn_skip);
        hint1 = root.findViewById(app.ad.open.R.id.hint1);
        hint2 = root.findViewById(app.ad.open.R.id.hint2);
        rvPermission = root.findViewById(app.ad.open.R.id.rv_permission);
    }

    public static ItemViewProvider inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(app.ad.open.R.layout.open_dialog_welcome, parent, attachToParent));
    }

    public static ItemViewProvider bind(View view) {
        return new ItemViewProvider(view);
    }

    public LinkTextHelper getVm() {
        return mVm;
    }

    /** The texts follow the vm's first and second text. */
    public void setVm(LinkTextHelper vm) {
        mVm = vm;
        // Without a lifecycle owner, or with a null vm, the vm is only stored and nothing is
        // observed; setting the owner afterwards does not start observing.
        if (getLifecycleOwner() != null && vm != null) {
            // The observers stay active as long as the owner's lifecycle does; each new value of
            // the first text replaces hint1's text.
            vm.getFirstText().observe(getLifecycleOwner(), hint1::setText);
            vm.getSecondText().observe(getLifecycleOwner(), hint2::setText);
        }
    }

    /**
     * Texts reach the views through the observers, not through executeBindings, so no bindings are
     * ever pending.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
