package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final FontScaleTextView titleView;
    public final ImageView iconView;
    public final FontScaleTextView subtitleView;
    public final ConstraintLayout rootLayout;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                           FontScaleTextView titleView, ImageView iconView, FontScaleTextView subtitleView,
                           ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
