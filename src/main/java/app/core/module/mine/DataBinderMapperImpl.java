package app.core.module.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.mine.databinding.MineItemMenuApkBinding;
import app.core.module.mine.databinding.MineItemMenuBinding;

/** Data-binding mapper of the "Me" module (generated code in the original build): its row layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.mine_item_menu) return new MineItemMenuBinding(component, view);
        if (layoutId == R.layout.mine_item_menu_apk) return new MineItemMenuApkBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // a row's binding is made from its view and finds its layout by the root's tag
        if ("layout/mine_item_menu_0".equals(tag)) return R.layout.mine_item_menu;
        if ("layout/mine_item_menu_apk_0".equals(tag)) return R.layout.mine_item_menu_apk;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
