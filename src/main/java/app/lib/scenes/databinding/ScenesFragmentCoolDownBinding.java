/*
 * Binds layout scenes_fragment_cool_down: the constructor finds each view by id once, wrapping the
 * title_bar and ad includes in their own bindings via their static bind. inflate hands the
 * inflated view to bind, which builds the binding with no binding component. Every binding
 * override is empty or answers false, so the fields are only view handles.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.scenes.R;

/** Binding of layout scenes_fragment_cool_down, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentCoolDownBinding extends ViewDataBinding {
    public final ScenesIncludeCoolDownTitleBinding titleBar;
    public final com.airbnb.lottie.LottieAnimationView lottiefile;
    public final TextView tvProgress;
    public final ScenesIncludeCoolDownAdBinding ad;
    public final android.widget.FrameLayout taskLayout;

    public ScenesFragmentCoolDownBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(component, root, 0);
        titleBar = ScenesIncludeCoolDownTitleBinding.bind(root.findViewById(R.id.title_bar));
        lottiefile = root.findViewById(R.id.lottiefile);
        tvProgress = root.findViewById(R.id.tv_progress);
        ad = ScenesIncludeCoolDownAdBinding.bind(root.findViewById(R.id.ad));
        taskLayout = root.findViewById(R.id.task_layout);
    }

    /**
     * When attachToParent is true the inflater returns parent, and the lookups then search
     * parent's whole tree.
     */
    public static ScenesFragmentCoolDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_fragment_cool_down, parent, attachToParent));
    }

    public static ScenesFragmentCoolDownBinding bind(View view) {
        return new ScenesFragmentCoolDownBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
