/*
 * Maps this module's four console layouts to their generated binding classes and lists the mappers
 * of the modules it depends on. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into an index
 * from 1 to 4. The single-view getDataBinder switches on that index and, once the root view's tag
 * equals that layout's decoded string, builds AdCallbackHolder, BasePopup,
 * DialogAwardDoubleRedPacketBinding or AdResponse. getLayoutId resolves a tag name back to a
 * resource id through AppProxyLayoutIds. Both maps are filled once in static initializers and are
 * only read afterwards.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tz.gg.appproxy.R;
import app.feature.appproxy.main.databinding.AdCallbackHolder;
import app.feature.appproxy.main.databinding.AdResponse;
import app.feature.appproxy.main.databinding.DialogAwardDoubleRedPacketBinding;
import app.crypto.codec.XorBase64Decoder;
import app.util.format.message.ArgMap;

import lib.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get yields 0 for a missing key, and the binder
   * methods read 0 as "not this module's layout".
   */
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  // Maps layout resource ids to this module's binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view bindings only get the tag check, and every path that does not throw returns null.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 8));
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and this module's own mapper is not
    // among them.
    List<DataBinderMapper> result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = 0;
    localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the switch and returns null, meaning this mapper has no binding for that
    // id. For example, R.layout.ppp_item_console looks up to 2, so the LAYOUT_PPPITEMCONSOLE case
    // compares the tag and builds a BasePopup.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 19));}
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          if(XorBase64Decoder.decode(new byte[]{}, 150).equals(tag)) {
            return new AdCallbackHolder(component, view);
          }
          // A tagged view whose tag does not match is an error, not a fall-through to the next
          // case. The exception message is built from the tag.
          throw new IllegalArgumentException(ArgMap.appendWithTag(new byte[]{}, 12, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPITEMCONSOLE: {
          if(XorBase64Decoder.decode(new byte[]{}, 38).equals(tag)) {
            return new app.feature.appproxy.main.databinding.BasePopup(component, view);
          }
          throw new IllegalArgumentException(ArgMap.appendWithTag(new byte[]{}, 48, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if(StringDecoder.decode(new byte[]{}, 100).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(ArgMap.appendWithTag(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new AdResponse(component, view);
          }
          throw new IllegalArgumentException(ArgMap.appendWithTag(new byte[]{}, 29, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null name and an unregistered name map to 0.
    if(tag == null) {return 0;}
    Integer value = AppProxyLayoutIds.idsByName.get(tag);
    return value != null ? value.intValue() : 0;
  }

  /**
   * Table from names to resource ids, read by getLayoutId. It runs in the reverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP and is keyed by decoded names instead of indices.
   */
  public static class AppProxyLayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<>(4);

    static {
      idsByName.put(StringDecoder.decode(new byte[]{}, 20), R.layout.nqdt_layout_console);
      idsByName.put(XorBase64Decoder.decode(new byte[]{}, 62), R.layout.ppp_item_console);
      idsByName.put(XorBase64Decoder.decode(new byte[]{}, 15), R.layout.ppp_layout_console);
      idsByName.put(StringDecoder.decode(new byte[]{}, 47), R.layout.ppp_layout_console_list);
    }
  }
}
