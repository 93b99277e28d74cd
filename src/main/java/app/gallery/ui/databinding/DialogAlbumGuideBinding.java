/*
 * Holds typed references to the album guide dialog, all found by id once in the constructor. These
 * are two linear groups, hint and description texts, next, dismiss and choice buttons, and a
 * Lottie animation view. The inflate overloads and bind each produce a new binding, and the
 * overrides mean no binding expressions ever run.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_dialog_album_guide, as the data-binding compiler writes it: a field per view with an id. */
public class DialogAlbumGuideBinding extends ViewDataBinding {
    /**
     * The two groups are plain LinearLayouts. This binding does not decide which one is visible;
     * the code that uses it must.
     */
    public final LinearLayout groupA;
    public final LinearLayout groupB;
    public final TextView hintText;
    public final TextView descText;
    public final TextView nextButton;
    public final TextView dismissButton;
    public final TextView choiceButton;
    /**
     * The Lottie view gets no animation source or playback setting from this binding.
     */
    public final LottieAnimationView lottieView;

    public DialogAlbumGuideBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        groupA = root.findViewById(R.id.group_a);
        groupB = root.findViewById(R.id.group_b);
        hintText = root.findViewById(R.id.hint_text);
        descText = root.findViewById(R.id.desc_text);
        nextButton = root.findViewById(R.id.next_button);
        dismissButton = root.findViewById(R.id.dismiss_button);
        choiceButton = root.findViewById(R.id.choice_button);
        lottieView = root.findViewById(R.id.lottie_view);
    }

    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_dialog_album_guide, parent, attachToParent));
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the root itself, for example
     * as a dialog's content view.
     */
    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAlbumGuideBinding bind(View view) {
        return new DialogAlbumGuideBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
