/*
 * Holds references to the scratch card layout's views: the card frame, its cover image, a Lottie
 * animation view and a switch, each looked up once by id under the root it is given. The
 * data-binding hooks do nothing, so these fields are the only way the views are driven.
 */
package app.feature.game.mirorio.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_mirorio.R;

/** Binding of the layout scratch_layout_mirorio, as the data-binding compiler writes it: the card, its cover, animation and switch. */
public class ScratchLayoutBinding extends ViewDataBinding {
    public final FrameLayout scratchCard;
    public final ImageView coverImage;
    public final LottieAnimationView lottieView;
    public final CompoundButton switchButton;

    /**
     * The root is the included card view handed in by the page binding; any id missing from it
     * leaves its field null.
     */
    public ScratchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        scratchCard = root.findViewById(R.id.scratchCard);
        coverImage = root.findViewById(R.id.coverImage);
        lottieView = root.findViewById(R.id.lottieView);
        switchButton = root.findViewById(R.id.switchButton);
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
