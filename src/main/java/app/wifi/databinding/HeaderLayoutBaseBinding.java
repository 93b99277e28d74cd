/*
 * Abstract base that holds the views of the Wi-Fi header layout. A concrete subclass finds them
 * and passes them in; nothing is looked up here. Each reference is stored once in a final field,
 * and no other state is kept. setVariable rejects every id, so nothing arrives through binding
 * variables and callers write to the views directly.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the Wi-Fi header layout (wifi_layout_header): one field per view with an id. */
public abstract class HeaderLayoutBaseBinding extends ViewDataBinding {
    public final TextView contentNetworkDescTv;
    public final FrameLayout headerBg;
    public final RecyclerView headerRecycler;
    public final ConstraintLayout rootLayout;
    public final TextView smartBtn;
    public final LinearLayoutCompat tvNet;
    public final TextView tvNetState;
    public final TextView tvWifiName;
    public final ImageView wifiSign;

    /**
     * bindingComponent is typed Object and goes straight to ViewDataBinding. localFieldCount is
     * the subclass's number of observed fields.
     */
    protected HeaderLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView contentNetworkDescTv, FrameLayout headerBg, RecyclerView headerRecycler, ConstraintLayout rootLayout,
            TextView smartBtn, LinearLayoutCompat tvNet, TextView tvNetState, TextView tvWifiName, ImageView wifiSign) {
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, null included, so a view missing from the layout only
        // shows up when a caller uses it.
        this.contentNetworkDescTv = contentNetworkDescTv;
        this.headerBg = headerBg;
        this.headerRecycler = headerRecycler;
        this.rootLayout = rootLayout;
        this.smartBtn = smartBtn;
        this.tvNet = tvNet;
        this.tvNetState = tvNetState;
        this.tvWifiName = tvWifiName;
        this.wifiSign = wifiSign;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the data-binding framework the id was not handled, whatever the id.
        return false;
    }
}
