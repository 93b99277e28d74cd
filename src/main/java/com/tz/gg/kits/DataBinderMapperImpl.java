/*
 * Resolves Android data-binding objects for two layouts of this module. A layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local index, the root view's tag is checked
 * against an expected string, and the matching binding class is constructed. getLayoutId works in
 * the other direction, from a tag string to a layout id through TagLayoutIdLookup.
 * collectDependencies lists seven other mappers that the data-binding framework can also consult.
 * Both tables are filled in static initializers and only read afterwards.
 */
package com.tz.gg.kits;

import static app.util.format.messages.MessageBuilder.buildMessage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tz.gg.kits.R;
import app.bridge.kits.AdLoadTask.AdCallbackHolder;
import app.bridge.kits.AdLoadTask.BasePopup;
import app.util.codec.bytes.strings.StringDecoder;


import text.crypt.StringDecryptorHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the tag of views[0] is checked, and a null or empty array skips the check entirely.
    // When no exception is thrown, this overload returns null.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(StringDecryptorHelper.decode(new byte[]{}, 127));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.kits_item_tab maps to 2 and takes the LAYOUT_KITSITEMTAB branch, while
    // an unknown id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptorHelper.decode(new byte[]{}, 82));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          if(StringDecryptorHelper.decode(new byte[]{}, 97).equals(tag)) {
            return new BasePopup(bindingComponent, view);
          }
          // A present tag that differs from the expected string throws instead of returning null,
          // and the message includes the tag that was found.
          throw new IllegalArgumentException(buildMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_KITSITEMTAB: {
          if(StringDecryptorHelper.decode(new byte[]{}, 125).equals(tag)) {
            return new AdCallbackHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
        }
        default:
      }
    }
      return null;
    }

    @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIdLookup.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static class TagLayoutIdLookup {
    public static final HashMap<String, Integer> tagLayoutIds;

    static {
      tagLayoutIds = new HashMap<String, Integer>(2);
      tagLayoutIds.put(StringDecryptorHelper.decode(new byte[]{}, 183),  R.layout.kits__layout_tab_home);
      tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 156),  R.layout.kits_item_tab);
    }
  }
}
