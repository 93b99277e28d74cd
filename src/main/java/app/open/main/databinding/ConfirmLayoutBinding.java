/*
 * Binds the consent layout: inflate() inflates confirm_layout, and the constructor looks up its
 * agree, content and disagree text views once. They are kept in final fields for callers to set
 * texts and click listeners. No variables are declared, so every binding hook does nothing and
 * setVariable rejects every id.
 */
package app.open.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.open.main.R;

/** Binding of layout confirm_layout, as the data-binding compiler writes it: a field per view with an id. */
public class ConfirmLayoutBinding extends ViewDataBinding {
    public final TextView agreeButton;
    public final TextView contentText;
    public final TextView disagreeButton;

    protected ConfirmLayoutBinding(View root) {
        super(null, root, 0);
        // findViewById gives null when the layout lacks the id, and that null is kept in the final
        // field.
        agreeButton = root.findViewById(R.id.agree_button);
        contentText = root.findViewById(R.id.content_text);
        disagreeButton = root.findViewById(R.id.disagree_button);
    }

    public static ConfirmLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ConfirmLayoutBinding(inflater.inflate(R.layout.confirm_layout, parent, attachToParent));
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
