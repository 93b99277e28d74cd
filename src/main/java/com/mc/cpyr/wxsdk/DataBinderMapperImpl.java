/*
 * Maps layout ids and layout tags to data bindings for this module, and names three dependent
 * modules' mappers so lookups can fall through to them. Both binder lookups first check the shared
 * layoutIdSet and return null for a layout that is not in it. A listed layout whose root view has
 * no tag raises a RuntimeException. Tags missing from the LayoutIds table resolve to 0.
 */
package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids that need a tagged root view before binding.
  public static final SparseIntArray layoutIdSet = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ignored, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so only ids stored with a positive value get
    // past this check.
    if (layoutIdSet.get(layoutId) <= 0) {
      return null;
    }
    if ((view.getTag()) == null) {
      throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 211));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent ignored, View[] view,
      int layoutId) {
    // A null or empty array has no root view to inspect, so it is rejected before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutIdSet.get(layoutId) <= 0) {
      return null;
    }
    if ((view[0].getTag()) == null) {
      throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 29));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutIds.idsByName.get(tag);
    // A tag not found in the table gives 0, the same result as a null tag, instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Dependencies are added in a fixed order: the base adapters mapper first, then the two app
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  // Layout tag to layout id lookup.
  public static class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
