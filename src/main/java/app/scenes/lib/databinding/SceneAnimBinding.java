/*
 * Wraps the animated scene page: its animation view, content text, empty and task containers, and
 * two included layouts, each exposed as its own binding. inflate inflates the layout and passes
 * the view to bind; the constructor resolves plain views by id and builds the nested bindings from
 * the include roots. The data-binding hooks are empty, so callers drive every view directly.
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

/** Binding of layout scenes_fragment_scenes_anim, as the data-binding compiler writes it: a field per view with an id. */
public class SceneAnimBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animView;
    public final TextView contentText;
    public final FrameLayout emptyView;
    public final FrameLayout taskLayout;
    public final ScenesIncludeAnimHeaderBinding header;
    public final ScenesIncludeToolbarBinding toolbarLayout;

    public SceneAnimBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        animView = root.findViewById(R.id.anim_view);
        contentText = root.findViewById(R.id.content_text);
        emptyView = root.findViewById(R.id.empty_view);
        taskLayout = root.findViewById(R.id.task_layout);
        // The include's id finds its root view, and the nested bind resolves ids inside it. If
        // that id is missing, the nested constructor gets null and fails, so the whole binding
        // cannot be built.
        header = ScenesIncludeAnimHeaderBinding.bind(root.findViewById(R.id.header));
        toolbarLayout = ScenesIncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
    }

    public static SceneAnimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.scenes_fragment_scenes_anim, parent, attachToParent));
    }

    public static SceneAnimBinding bind(View view) {
        return new SceneAnimBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
