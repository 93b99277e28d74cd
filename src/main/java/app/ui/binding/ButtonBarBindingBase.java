/*
 * Holds typed references to the nine views of a button-bar layout for a data-binding subclass:
 * title, center and right TextScaleTextViews, a TextScaleButton action button, a back button, a
 * running border view, left and right icons and the root ConstraintLayout. It is abstract, so a
 * concrete binding must supply the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public final TextScaleTextView titleView;
    public final TextScaleButton actionButton;
    public final ImageButton backButton;
    public final RunningBorderView borderView;
    public final ImageView leftIconView;
    public final TextScaleTextView centerTextView;
    public final ImageView rightIconView;
    public final TextScaleTextView rightTextView;
    public final ConstraintLayout rootLayout;

    /**
     * The binding component, root and observable local-field count go to ViewDataBinding first, as
     * Java requires, and then each view is stored as given. No argument is checked, so a null view
     * stays null in its final field.
     */
    public ButtonBarBindingBase(Object bindingComponent, View root, int localFieldCount,
                                TextScaleTextView titleView, TextScaleButton actionButton, ImageButton backButton,
                                RunningBorderView borderView, ImageView leftIconView, TextScaleTextView centerTextView,
                                ImageView rightIconView, TextScaleTextView rightTextView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.borderView = borderView;
        this.leftIconView = leftIconView;
        this.centerTextView = centerTextView;
        this.rightIconView = rightIconView;
        this.rightTextView = rightTextView;
        this.rootLayout = rootLayout;
    }
}
