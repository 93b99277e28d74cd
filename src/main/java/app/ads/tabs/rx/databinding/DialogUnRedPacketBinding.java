/*
 * Holds direct references to the six views with ids in the nf_fragment_scenes_batrry_pre layout,
 * so callers can set the icon, texts and button listeners without searching the tree. inflate
 * builds the view and hands it to bind, which only wraps it. There are no variables or observed
 * fields, so the lifecycle overrides do nothing.
 */
package app.ads.tabs.rx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.R;

/** Binding of layout nf_fragment_scenes_batrry_pre, as the data-binding compiler writes it: a field per view with an id. */
public class DialogUnRedPacketBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    public final Button confirmButton;
    public final Button cancelButton;

    protected DialogUnRedPacketBinding(View root) {
        // Zero local fields and no binding component mean nothing is observed, which is why
        // onFieldChange and hasPendingBindings can answer false.
        super(null, root, 0);
        // findViewById returns null for an id the layout lacks, so a field is null if its view
        // leaves the layout.
        contentLayout = root.findViewById(R.id.content_layout);
        iconImage = root.findViewById(R.id.icon_image);
        titleText = root.findViewById(R.id.title_text);
        messageText = root.findViewById(R.id.message_text);
        confirmButton = root.findViewById(R.id.confirm_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static DialogUnRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.nf_fragment_scenes_batrry_pre, parent, attachToParent));
    }

    public static DialogUnRedPacketBinding bind(View view) {
        return new DialogUnRedPacketBinding(view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
