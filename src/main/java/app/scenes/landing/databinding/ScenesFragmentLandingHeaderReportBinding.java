/*
 * Keeps the landing report header's views reachable without repeated lookups: the constructor
 * resolves each id once against the root it is given, and the final fields never change
 * afterwards. Nothing is bound through variables, so the overridden hooks are empty and callers
 * set texts and listeners on the fields directly. There is no inflate or bind factory, so a caller
 * inflates the layout and passes its root in.
 */
package app.scenes.landing.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

/** Binding of layout scenes_fragment_landing_header_report, as the data-binding compiler writes it: a field per view with an id. */
public class ScenesFragmentLandingHeaderReportBinding extends ViewDataBinding {
    public final TextView tvTimeTitle;
    public final TextView tvTotalDuration;
    public final TextView tvElapsed;
    public final TextView tvRounded;
    public final TextView tvTierOne;
    public final TextView tvTierTwo;
    public final TextView tvTierThree;
    public final TextView tvScore;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final Button btnReport;

    public ScenesFragmentLandingHeaderReportBinding(DataBindingComponent component, View root) {
        // The third argument is the number of observed local fields; zero matches onFieldChange,
        // which never reacts.
        super(component, root, 0);
        // Each lookup yields null when the given root's tree lacks that id, so a layout variant
        // without one of these views leaves its field null.
        tvTimeTitle = root.findViewById(R.id.tv_time_title);
        tvTotalDuration = root.findViewById(R.id.tv_total_duration);
        tvElapsed = root.findViewById(R.id.tv_elapsed);
        tvRounded = root.findViewById(R.id.tv_rounded);
        tvTierOne = root.findViewById(R.id.tv_tier_one);
        tvTierTwo = root.findViewById(R.id.tv_tier_two);
        tvTierThree = root.findViewById(R.id.tv_tier_three);
        tvScore = root.findViewById(R.id.tv_score);
        rootLayout = root.findViewById(R.id.root_layout);
        containerLayout = root.findViewById(R.id.container_layout);
        btnReport = root.findViewById(R.id.btn_report);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
