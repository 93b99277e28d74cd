/*
 * Abstract data-binding base that keeps a title and a subtitle TextScaleTextView, an icon and the
 * root ConstraintLayout. The constructor stores each one once, after ViewDataBinding is set up
 * with the given root and observable field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextScaleTextView titleView;
    public final ImageView iconView;
    public final TextScaleTextView subtitleView;
    public final ConstraintLayout rootLayout;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                           TextScaleTextView titleView, ImageView iconView, TextScaleTextView subtitleView,
                           ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
}
