package app.core.module.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.clean.tx.list.MenuItem;
import app.core.module.mine.R;

/** Binding of layout mine_item_menu (a row of the "Me" menu), as the data-binding compiler writes it: a field per view with an id; its item shows its title. */
public class MineItemMenuBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LottieAnimationView lottieView;
    public final TextView titleView;
    private MenuItem item;

    public MineItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        iconView = root.findViewById(R.id.iconView);
        lottieView = root.findViewById(R.id.lottieView);
        titleView = root.findViewById(R.id.titleView);
        setRootTag(root);
    }

    public void bind(MenuItem item) {
        this.item = item;
        titleView.setText(item == null ? null : item.getTitle());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
