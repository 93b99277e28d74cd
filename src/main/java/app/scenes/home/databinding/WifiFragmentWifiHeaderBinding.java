/*
 * Gives the Wi-Fi header fragment its status icon, status title, status text, action button and
 * list. Each is looked up by id once from the root given to the constructor. Nothing is bound
 * through data binding, so callers set these views directly.
 */
package app.scenes.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout wifi_fragment_wifi_header, as the data-binding compiler writes it: a field per view with an id. */
public class WifiFragmentWifiHeaderBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView statusTitle;
    public final Button actionButton;
    public final RecyclerView recyclerView;

    /**
     * The fields are final and set only here; an id missing from root leaves its field null.
     */
    public WifiFragmentWifiHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        statusIcon = root.findViewById(R.id.status_icon);
        statusText = root.findViewById(R.id.status_text);
        statusTitle = root.findViewById(R.id.status_title);
        actionButton = root.findViewById(R.id.action_button);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * setVariable returns false for every id, so binding a variable through the generic
     * data-binding API has no effect.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
