package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public final FontScaleTextView titleView;
    public final FontScaleButton actionButton;
    public final ImageButton backButton;
    public final RunningBorderView borderView;
    public final ImageView leftIconView;
    public final FontScaleTextView centerTextView;
    public final ImageView rightIconView;
    public final FontScaleTextView rightTextView;
    public final ConstraintLayout rootLayout;

    public ButtonBarBindingBase(Object bindingComponent, View root, int localFieldCount,
                                FontScaleTextView titleView, FontScaleButton actionButton, ImageButton backButton,
                                RunningBorderView borderView, ImageView leftIconView, FontScaleTextView centerTextView,
                                ImageView rightIconView, FontScaleTextView rightTextView, ConstraintLayout rootLayout) {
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
