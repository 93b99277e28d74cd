/*
 * Wraps the nf_fragment_scenes_result view with fields for its Lottie animation and two text
 * views, found once when the binding is built. inflate creates the view tree, optionally attaching
 * it to parent. bind wraps any view already inflated from that layout.
 */
package app.ads.tabs.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.tabs.rx.R;

/** Binding of layout nf_fragment_scenes_result, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentScenesResultBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public final TextView subtitleView;

    protected FragmentScenesResultBinding(View root) {
        super(null, root, 0);
        // Each lookup searches only root's subtree, and an id absent from the layout leaves its
        // field null.
        lottieView = root.findViewById(R.id.lottie_view);
        titleView = root.findViewById(R.id.title_view);
        subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public static FragmentScenesResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.nf_fragment_scenes_result, parent, attachToParent));
    }

    public static FragmentScenesResultBinding bind(View view) {
        return new FragmentScenesResultBinding(view);
    }

    /**
     * With no variables, setVariable returns false to report every id as unused, and
     * executeBindings has nothing to apply.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
