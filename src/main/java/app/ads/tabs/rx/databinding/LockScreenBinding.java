/*
 * Binds the lock_screen layout: a close button, a content container, and a progress image with its
 * text, each found by id once in the constructor. Callers get an instance from inflate, or from
 * bind on a view already inflated from that layout.
 */
package app.ads.tabs.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.R;

/** Binding of layout lock_screen, as the data-binding compiler writes it: a field per view with an id. */
public class LockScreenBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final FrameLayout container;
    public final ImageView progressAnimation;
    public final TextView progressText;

    protected LockScreenBinding(View root) {
        super(null, root, 0);
        // The lookups are independent of each other, and an id missing from lock_screen yields a
        // null field rather than an error.
        closeButton = root.findViewById(R.id.close_button);
        container = root.findViewById(R.id.container);
        progressAnimation = root.findViewById(R.id.progress_animation);
        progressText = root.findViewById(R.id.progress_text);
    }

    public static LockScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.lock_screen, parent, attachToParent));
    }

    public static LockScreenBinding bind(View view) {
        return new LockScreenBinding(view);
    }

    /**
     * No observables or variables exist, so invalidating or executing bindings changes nothing.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
