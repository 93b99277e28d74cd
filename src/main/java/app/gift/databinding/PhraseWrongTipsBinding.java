/*
 * Holds the views of an inflated tips dialog layout: an ad container, cancel, OK and close buttons
 * and a timer text. inflate passes the new view to bind, which runs the protected constructor.
 * This constructor passes no binding component and sets no tag on the root, so the library's
 * view-to-binding lookup does not return this object. No variables are declared, so the overrides
 * leave nothing to bind or execute.
 */
package app.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.lib.res.R;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog, as the data-binding compiler writes it: a field per view with an id. */
public class PhraseWrongTipsBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final Button cancelButton;
    public final ImageView closeButton;
    public final TextView lotteryTimer;
    public final Button okButton;

    /**
     * Protected, so code outside this package and its subclasses builds one only through bind or
     * inflate.
     */
    protected PhraseWrongTipsBinding(View root) {
        super(null, root, 0);
        adContainer = root.findViewById(R.id.ad_container);
        cancelButton = root.findViewById(R.id.cancel_button);
        closeButton = root.findViewById(R.id.close_button);
        lotteryTimer = root.findViewById(R.id.lottery_timer);
        // Each field is null when the layout lacks that id.
        okButton = root.findViewById(R.id.ok_button);
    }

    public static PhraseWrongTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true this binds the returned parent, and lookups search the parent's
        // tree.
        return bind(inflater.inflate(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attachToParent));
    }

    public static PhraseWrongTipsBinding bind(View view) {
        return new PhraseWrongTipsBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
