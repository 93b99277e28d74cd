/*
 * Maps the tab kit's layouts to their bindings. getDataBinder builds a TabItemBinding over the
 * view when the id is kits_item_tab, and answers null for any other id. The multi-view overload,
 * the tag lookup and the id-name lookup answer null or 0 for every input.
 */
package app.kits.tab.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.tab.ui.databinding.TabItemBinding;

/** Data-binding mapper of the tab kit (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.kits_item_tab) {
            return new TabItemBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
