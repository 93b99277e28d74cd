/*
 * Holds the icon and the Lottie animation view of layout mine_item_menu_apk. The module's binding
 * mapper builds it from an inflated row. bind stores the row's item in a private field and sets no
 * view, and the binding overrides run nothing.
 */
package app.core.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clean.tx.list.EmptyMenuItem;
import app.core.module.mine.R;

/** Binding of layout mine_item_menu_apk (the "Me" menu's APK row), as the data-binding compiler writes it: a field per view with an id. */
public class MineItemMenuApkBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    private EmptyMenuItem item;

    /**
     * The mapper calls this for layout mine_item_menu_apk. If an id is absent, its field stays
     * null.
     */
    public MineItemMenuApkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.iconView);
        lottieView = root.findViewById(R.id.lottieView);
        // Tagging the root lets data binding find this binding again from the row's view.
        setRootTag(root);
    }

    public void bind(EmptyMenuItem item) {
        this.item = item;
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
