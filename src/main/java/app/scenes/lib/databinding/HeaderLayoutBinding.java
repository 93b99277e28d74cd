/*
 * Wraps the default landing header so its title and subtitle texts are reached by field. inflate
 * inflates the layout and hands the result to bind, which constructs the binding with no
 * component; each id is resolved once there. Nothing is bound through variables, so callers set
 * both texts directly.
 */
package app.scenes.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_header_default, as the data-binding compiler writes it: a field per view with an id. */
public class HeaderLayoutBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public HeaderLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
    }

    public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attaching, LayoutInflater returns the parent, which then becomes this binding's
        // root and the scope of both lookups.
        return bind(inflater.inflate(R.layout.scenes_fragment_landing_header_default, parent, attachToParent));
    }

    public static HeaderLayoutBinding bind(View view) {
        return new HeaderLayoutBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
