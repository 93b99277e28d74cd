/*
 * Wraps the one-key-clean landing content: a root frame, an animation view, three texts and an
 * action button. The constructor looks each id up once from the given root; with no inflate or
 * bind factory, callers inflate the layout and pass its root in. Empty data-binding hooks leave
 * every text and click for the caller to set.
 */
package app.scenes.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_content_one_key_clean, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingContentOneKeyCleanBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LottieAnimationView lottieView;
    public final TextView titleTv;
    public final TextView descTv;
    public final TextView contentTv;
    public final Button actionBtn;

    public ScenesFragmentLandingContentOneKeyCleanBinding(DataBindingComponent component, View root) {
        // A null component and zero observed fields mean nothing here reacts to data changes.
        super(component, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        lottieView = root.findViewById(R.id.lottie_view);
        titleTv = root.findViewById(R.id.title_tv);
        descTv = root.findViewById(R.id.desc_tv);
        contentTv = root.findViewById(R.id.content_tv);
        // The field is typed Button, so the view with this id must be a Button or a subclass, or
        // construction throws ClassCastException.
        actionBtn = root.findViewById(R.id.action_btn);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
