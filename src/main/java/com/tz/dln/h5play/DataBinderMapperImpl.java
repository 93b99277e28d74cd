/*
 * Builds data-binding objects for the one layout layout_h5_draw_ep and lists the mappers of the
 * modules this one depends on. A layout resource id is first turned into a small index through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that index and builds an
 * AdCallbackHolder only when the view's tag equals an expected decoded string. getLayoutId goes
 * the other way, from a tag name to a resource id through H5PlayLayoutIds.
 */
package com.tz.dln.h5play;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tz.dln.h5play.R;
import app.feature.h5play.main.databinding.AdCallbackHolder;
import app.crypto.codec.XorBase64Decoder;
import app.util.format.message.ArgMap;

import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so any positive
   * lookup result means the layout belongs to this module.
   */
  private static final int LAYOUT_H5_DRAW_EP = 1;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_h5_draw_ep, LAYOUT_H5_DRAW_EP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view layouts never get a binding here. For a known layout whose first view has no tag,
    // this throws; every other input returns null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 67));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = 0;
    localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 217));}
      switch(localizedLayoutId) {
        case  LAYOUT_H5_DRAW_EP: {
          // A tag that is present but different from the expected string means the inflated views
          // do not match this layout. That case throws with the tag in the message rather than
          // returning null.
          if(StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
            return new AdCallbackHolder(component, view);
          }
          throw new IllegalArgumentException(ArgMap.joinWithTag(new byte[]{}, 232, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null name and a name missing from the map give 0, the same "not found" value that
    // SparseIntArray uses above.
    if(tag == null) {return 0;}
    Integer value = H5PlayLayoutIds.idsByName.get(tag);
    return value != null ? value.intValue() : 0;
  }

  public static class H5PlayLayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(1);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 159), R.layout.layout_h5_draw_ep);
    }
  }
}
