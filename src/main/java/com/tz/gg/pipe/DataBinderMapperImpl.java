/*
 * Resolves data-binding objects for four web-related layouts of this module. getDataBinder looks
 * up the layout resource id in INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry the
 * expected tag string, and builds the binding class paired with that layout. getLayoutId maps a
 * tag back to a layout id through WebTagLayoutIdLookup. collectDependencies returns three further
 * mappers for the framework to consult. The two tables are filled once in static initializers and
 * only read afterwards.
 */
package com.tz.gg.pipe;

import static app.util.format.messages.MessageBuilder.buildMessage;
import static app.util.format.messages.MessageBuilder.buildTagMessage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bridge.router.binding.AdCallbackHolder;
import app.bridge.router.binding.AdResponse;
import app.bridge.router.binding.BasePopup;
import app.bridge.router.binding.DialogAwardDoubleRedPacketBinding;
import com.tz.gg.pipe.R;
import app.util.codec.bytes.strings.StringDecoder;


import text.crypt.StringDecryptorHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices run from 1 to 4, and 0 is left free because SparseIntArray.get returns it for ids
   * not in the table.
   */
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each value here selects one case of the switch in getDataBinder, so adding a layout needs
    // both a new entry and a new case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the tag of views[0] is examined, and a null or empty array bypasses it. When nothing is
    // thrown, the result is always null.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 96));
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.pi__layout_web_embed maps to 3 and builds a
    // DialogAwardDoubleRedPacketBinding if the tag matches. An id outside the table gives 0 and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before any case runs, whichever of the four layouts was
      // requested.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 238));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          if(StringDecryptorHelper.decode(new byte[]{}, 37).equals(tag)) {
            return new AdCallbackHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(buildMessage(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEB: {
          if(StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new BasePopup(bindingComponent, view);
          }
          // This case builds its error text with buildTagMessage, while the other three cases use
          // buildMessage.
          throw new IllegalArgumentException(buildTagMessage(new byte[]{}, 136, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(buildMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
            return new AdResponse(bindingComponent, view);
          }
          throw new IllegalArgumentException(buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
        }
        // The table holds only the values 1 to 4, and each has its own case, so this label adds no
        // behaviour.
        default:
      }
    }
      return null;
    }

    @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, and a tag absent from the map also returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WebTagLayoutIdLookup.webTagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static class WebTagLayoutIdLookup {
    public static final HashMap<String, Integer> webTagLayoutIds;

    static {
      // The capacity of 4 matches the four entries. Each key is a decoded string and each value is
      // one of the layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
      webTagLayoutIds = new HashMap<String, Integer>(4);
      webTagLayoutIds.put(StringDecoder.decode(new byte[]{}, 194),  R.layout.pi__activity_toolbar_web);
      webTagLayoutIds.put(StringDecryptorHelper.decode(new byte[]{}, 190),  R.layout.pi__layout_web);
      webTagLayoutIds.put(StringDecryptorHelper.decode(new byte[]{}, 101),  R.layout.pi__layout_web_embed);
      webTagLayoutIds.put(StringDecryptorHelper.decode(new byte[]{}, 213),  R.layout.pi__layout_web_toolbar);
    }
  }
}
