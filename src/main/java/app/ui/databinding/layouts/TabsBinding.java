package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.vxandroidqgx.enctsalloy.R;

import com.google.android.material.tabs.TabLayout;

public class TabsBinding extends TabsBindingBase  {
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        ID_TO_INDEX.put(R.id.z7x, 1);
        ID_TO_INDEX.put(R.id.wgg, 2);
        ID_TO_INDEX.put(R.id.mhc, 3);
    }

    public TabsBinding(oO00o0.o0o0OoO0.o0oooOo0_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o00o0OoO(bindingComponent, root, 4, null, ID_TO_INDEX));
    }

    private TabsBinding(oO00o0.o0o0OoO0.o0oooOo0_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(oO00o0.o0o0OoO0.oO000OO0.oO0oOO0O.dataBinding, this);
        o00OooO();
    }

    @Override
    public void o00OooO() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        OO000O();
    }
    @Override
    public boolean o00Oo0O0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO000() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean oOOo000o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
