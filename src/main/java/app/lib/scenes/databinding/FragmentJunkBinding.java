/*
 * Binds layout scenes_fragment_junk by looking up each view by id once, in the constructor; the
 * header, content and back includes get bindings of their own, built by each one's static bind on
 * the view found for it. inflate passes the inflated layout to bind, which builds the binding
 * without a binding component. No data flows through it: the overrides are empty and accept no
 * variable.
 */
package app.lib.scenes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_junk, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentJunkBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final TextView title;
    public final TextView subtitle;
    public final android.widget.FrameLayout taskLayout;
    public final ScenesIncludeJunkHeaderBinding header;
    public final ScenesIncludeJunkContentBinding content;
    public final app.scenes.lib.databinding.ScenesIncludeToolbarBinding back;

    public FragmentJunkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        animation = root.findViewById(R.id.animation);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        taskLayout = root.findViewById(R.id.task_layout);
        // The child binding runs its own id lookups inside the included view, so its fields come
        // from that subtree.
        header = ScenesIncludeJunkHeaderBinding.bind(root.findViewById(R.id.header));
        content = ScenesIncludeJunkContentBinding.bind(root.findViewById(R.id.content));
        back = app.scenes.lib.databinding.ScenesIncludeToolbarBinding.bind(root.findViewById(R.id.back));
    }

    public static FragmentJunkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent itself, so bind searches ids
        // within parent.
        return bind(inflater.inflate(R.layout.scenes_fragment_junk, parent, attachToParent));
    }

    public static FragmentJunkBinding bind(View view) {
        return new FragmentJunkBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
