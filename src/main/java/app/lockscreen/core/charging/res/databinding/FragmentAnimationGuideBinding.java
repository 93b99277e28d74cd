/*
 * Binds layout fragment_animation_guide: the constructor looks up its two animation views, close
 * button, container and two text views by id once, and since the constructor is protected, code
 * outside subclasses and the package goes through bind; inflate inflates the layout and passes it
 * to bind. A TimeWidget can be kept on the binding with setViewModel and read back with
 * getViewModel. The overrides are empty, report no pending bindings and accept no variable.
 */
package app.lockscreen.core.charging.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.TimeWidget;
import app.lockscreen.core.charging.res.R;

/** Binding of layout fragment_animation_guide, as the data-binding compiler writes it: a field per view with an id. */
public class FragmentAnimationGuideBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ImageView closeView;
    public final FrameLayout container;
    public final LottieAnimationView progressAnimation;
    public final TextView progressText;
    public final TextView titleText;
    /**
     * Null until setViewModel is called.
     */
    private TimeWidget viewModel;

    protected FragmentAnimationGuideBinding(View root) {
        super(null, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        closeView = root.findViewById(R.id.close_view);
        container = root.findViewById(R.id.container);
        progressAnimation = root.findViewById(R.id.progress_animation);
        progressText = root.findViewById(R.id.progress_text);
        titleText = root.findViewById(R.id.title_text);
    }

    public static FragmentAnimationGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent itself, so the id lookups search
        // within parent.
        return bind(inflater.inflate(R.layout.fragment_animation_guide, parent, attachToParent));
    }

    public static FragmentAnimationGuideBinding bind(View view) {
        return new FragmentAnimationGuideBinding(view);
    }

    public TimeWidget getViewModel() { return viewModel; }
    public void setViewModel(TimeWidget viewModel) { this.viewModel = viewModel; }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
