/*
 * Maps this module's layout ids to bindings. Given an inflated view and its layout id,
 * getDataBinder returns the container-title binding or the tab-container binding, and null for any
 * other id.
 */
package app.core.nav;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.nav.databinding.ContainerTitleBinding;

/** Data-binding mapper of the container module (generated code in the original build): its layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.open_activity_container_title) {
            return new ContainerTitleBinding(view);
        }
        if (layoutId == R.layout.open_fragment_tab_container) {
            return new app.databinding.OpenFragmentTabContainerBinding(view);
        }
        // Null tells data binding that this mapper does not own the layout, so another mapper can
        // be asked.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts built from several root views are not mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is recognised, so every lookup by tag gets 0 from this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
