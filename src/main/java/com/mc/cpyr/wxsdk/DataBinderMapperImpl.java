package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import oO00o0.o0o0OoO0.o0oooOo0_2;
import oO00o0.o0o0OoO0.ooOOoOo;

public class DataBinderMapperImpl extends ooOOoOo {
  // Layout ids that need a tagged root view before binding.
  public static final SparseIntArray layoutIdSet = new SparseIntArray(0);

  @Override
  public ViewDataBinding oOoo0OoO(o0oooOo0_2 ignored, View view,
      int layoutId) {
    if (layoutIdSet.get(layoutId) <= 0) {
      return null;
    }
    if ((view.getTag()) == null) {
      throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 211));
    }
    return null;
  }

  @Override
  public ViewDataBinding o0OOOo(o0oooOo0_2 ignored, View[] view,
      int layoutId) {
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
  public int ooOOoOo(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<ooOOoOo> oO0oOO0O() {
    ArrayList<ooOOoOo> result = new ArrayList<ooOOoOo>(3);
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
