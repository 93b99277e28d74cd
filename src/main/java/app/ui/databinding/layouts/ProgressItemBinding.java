package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.vxandroidqgx.enctsalloy.R;

public class ProgressItemBinding extends ProgressBindingBase  {
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        ID_TO_INDEX.put(R.id.eo0, 1);
        ID_TO_INDEX.put(R.id.l2p, 2);
        ID_TO_INDEX.put(R.id.q3e, 3);
        ID_TO_INDEX.put(R.id.z_d, 4);
        ID_TO_INDEX.put(R.id.q3i, 5);
    }

    public ProgressItemBinding(oO00o0.o0o0OoO0.o0oooOo0_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.o00o0OoO(bindingComponent, root, 6, null, ID_TO_INDEX));
    }

    private ProgressItemBinding(oO00o0.o0o0OoO0.o0oooOo0_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4],
                (ProgressBar) bindings[1], (TextView) bindings[2]);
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
