/*
 * Abstract base that holds the views of the Wi-Fi main page, passed in by a concrete subclass: two
 * lists, a header frame, a switch area, text views and the binding of an included header. The
 * fields are final and set once in the constructor. The class keeps no other state and declares no
 * variables, so content reaches these views through callers.
 */
package app.wifi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.nav.binding.IncludeHeaderBinding;

/** Base of WifiMainBinding (the Wi-Fi main page: header, switch, recommended and tool lists): a field per view with an id. */
public abstract class NetworkCheckBinder extends ViewDataBinding {
    public final RecyclerView bizRecycler;
    public final FrameLayout headerLayout;
    public final ImageView ivD;
    public final RecyclerView jumpRecycler;
    public final TextView recommond;
    public final LinearLayoutCompat switchBtn;
    /**
     * A nested binding, not a view; the included header's views are reached through it.
     */
    public final IncludeHeaderBinding includedInner;
    public final TextView tvQiehuanWifi;

    protected NetworkCheckBinder(Object bindingComponent, View root, int localFieldCount,
            RecyclerView bizRecycler, FrameLayout headerLayout, ImageView ivD, RecyclerView jumpRecycler,
            TextView recommond, LinearLayoutCompat switchBtn, IncludeHeaderBinding includedInner, TextView tvQiehuanWifi) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's tracking of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.bizRecycler = bizRecycler;
        this.headerLayout = headerLayout;
        this.ivD = ivD;
        this.jumpRecycler = jumpRecycler;
        this.recommond = recommond;
        this.switchBtn = switchBtn;
        this.includedInner = includedInner;
        this.tvQiehuanWifi = tvQiehuanWifi;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setVariable has no effect for this layout.
        return false;
    }
}
