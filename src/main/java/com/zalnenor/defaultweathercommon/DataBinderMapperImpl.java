/*
 * Maps layout ids to bindings for the data-binding runtime. Only tq_home gets a binding; every
 * other request gets null or 0.
 */
package com.zalnenor.defaultweathercommon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.TqHomeBinding;
import cn.vxandroidqgx.enctsalloy.R;

/** The weather module's data-binding mapper (not in the first commit): its one bound layout, tq_home. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Both the layout id and the root view's tag must match. Any other layout or tag gets
        // null.
        if (layoutId == R.layout.tq_home && "".equals(view.getTag())) {
            return new TqHomeBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are not mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout matches the tag.
        return 0;
    }
}
