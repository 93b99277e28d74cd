/*
 * Holds a news row's author text, picture, title text and root layout as final fields. Unlike the
 * self-contained bindings, it finds nothing itself: a subclass looks the views up and passes each
 * one in, along with the component and local field count that go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/** Base of FragmentHeaderBinding (a news row: picture, title, author): a field per view with an id. */
public abstract class Observer extends ViewDataBinding {
    public final TextScaleTextView itemAuthorTv;
    public final ImageView itemIv;
    public final TextScaleTextView itemTitleTv;
    public final ConstraintLayout rootLayout;

    /**
     * Each view is stored exactly as given, so a null argument leaves that field null.
     */
    protected Observer(Object bindingComponent, View root, int localFieldCount,
            TextScaleTextView itemAuthorTv, ImageView itemIv, TextScaleTextView itemTitleTv, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemAuthorTv = itemAuthorTv;
        this.itemIv = itemIv;
        this.itemTitleTv = itemTitleTv;
        this.rootLayout = rootLayout;
    }
}
