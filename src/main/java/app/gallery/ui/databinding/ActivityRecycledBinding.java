/*
 * Holds typed references to the recycle bin screen: a toolbar binding, tabs, a ViewPager and two
 * bottom buttons, found by id once when the binding is constructed. Inflating and binding both end
 * in the constructor. The overrides make setVariable and pending bindings no-ops.
 */
package app.gallery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

import app.gallery.ui.R;

/** Binding of layout cleanupx_activity_recycled, as the data-binding compiler writes it: a field per view with an id. */
public class ActivityRecycledBinding extends ViewDataBinding {
    /**
     * The toolbar is a nested binding, built by ToolbarLayoutBinding.bind on the included view.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final TabLayout tabLayout;
    /**
     * This is the older ViewPager, not ViewPager2, and it is paired with the TabLayout above.
     */
    public final ViewPager viewPager;
    public final TextView leftButton;
    public final TextView rightButton;

    public ActivityRecycledBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The included toolbar gets its own binding object, so its views are reached as fields of
        // toolbarLayout rather than directly on this class.
        toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        leftButton = root.findViewById(R.id.left_button);
        rightButton = root.findViewById(R.id.right_button);
    }

    public static ActivityRecycledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.cleanupx_activity_recycled, parent, attachToParent));
    }

    public static ActivityRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRecycledBinding bind(View view) {
        return new ActivityRecycledBinding(null, view);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
