/*
 * Maps two layout resources of this module to their generated binding classes for the data binding
 * framework, and lists the mappers of the modules it depends on. Lookup works in both directions:
 * layoutIds turns a resource id into a local index, 1 or 2, which selects the binding to build,
 * and KeyToIdLookup turns a root view tag string back into a resource id. A layout is bound only
 * when its root view carries the expected tag. A missing or different tag throws, and a layout not
 * in layoutIds yields null.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mc.cpyr.module_mirorio.R;
import app.feature.game.mirorio.databinding.GameScratchFragmentBinding;
import app.feature.game.mirorio.databinding.ScratchLayoutBinding;

import lib.text.StringDecoder;
import app.crypto.codec.XorBase64Decoder;
import app.util.text.format.ArgMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so the checks
   * below read 0 as "not this module's layout".
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;

  private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;

  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
    layoutIds.put(R.layout.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout only the first view's tag is checked, and a null tag there throws; every
    // other path ends by returning null.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 72));
      }

    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below, so the list never grows while it
    // is filled.
    List<DataBinderMapper> result = new ArrayList<>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.scratch_layout_mirorio gives 2 and reaches the second case; an unknown id
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any binding, so it fails here instead of
      // reaching the switch.
      if(tag == null) {
        throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 71));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
          // equals is called on the decoded string with the tag as argument, so a tag of any type
          // is accepted and only an equal string matches.
          if(StringDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new GameScratchFragmentBinding(bindingComponent, view);
          }
          // A known layout whose root tag differs ends in IllegalArgumentException, with a message
          // built from the actual tag.
          throw new IllegalArgumentException(ArgMap.appendTagMismatch(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
          if(XorBase64Decoder.decode(new byte[]{}, 41).equals(tag)) {
            return new ScratchLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.appendTagInfo(new byte[]{}, 112, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = KeyToIdLookup.idsByKey.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of layoutIds, keyed by tag string and valued by layout resource id, filled once when
   * the class loads.
   */
  public static class KeyToIdLookup {
    public static final HashMap<String, Integer> idsByKey = new HashMap<String, Integer>(2);

    static {
      idsByKey.put(StringDecoder.decode(new byte[]{}, 211), R.layout.game_scratch_fragment_mirorio);
      idsByKey.put(XorBase64Decoder.decode(new byte[]{}, 39), R.layout.scratch_layout_mirorio);
    }
  }
}
