/*
 * Holds direct references to the scratch game page's views: the header toolbar, a nested binding
 * for the included card layout, and the views of the included button layout. Each reference is
 * looked up once by id in the constructor. The data-binding hooks are empty, so nothing is bound
 * from variables and callers drive the views through the public fields.
 */
package app.feature.game.mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_mirorio.R;

/** Binding of the layout game_scratch_fragment_mirorio, as the data-binding compiler writes it: wallet toolbar, the card, the button. */
public class GameScratchFragmentBinding extends ViewDataBinding {
    /** The next-card button part (an included layout). */
    public static class ButtonLayout {
        public final ViewGroup buttonLayoutContainer;
        public final ImageView ivSelector;

        /**
         * Ids are looked up under the included layout's root, not the page's; a null root throws
         * here.
         */
        ButtonLayout(View root) {
            buttonLayoutContainer = root.findViewById(R.id.buttonLayoutContainer);
            ivSelector = root.findViewById(R.id.ivSelector);
        }
    }

    public final CommonHeaderToolbar headerToolbar;
    public final ScratchLayoutBinding content;
    public final ButtonLayout buttonLayout;

    public GameScratchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerToolbar = root.findViewById(R.id.headerToolbar);
        // The content and buttonLayout ids must be in the layout, because both nested constructors
        // dereference the view they are given.
        content = new ScratchLayoutBinding(bindingComponent, root.findViewById(R.id.content));
        buttonLayout = new ButtonLayout(root.findViewById(R.id.buttonLayout));
    }

    public static GameScratchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; no binding component is
        // passed.
        return inflateInternal(inflater, R.layout.game_scratch_fragment_mirorio, root, attachToRoot, null);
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
