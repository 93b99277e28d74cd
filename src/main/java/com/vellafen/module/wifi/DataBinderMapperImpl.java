/*
 * Maps layout resource ids to generated binding objects for the androidx data binding library. A
 * layout id is first turned into a small local code through layoutCodes. The view-taking
 * getDataBinder then switches on that code, checks the root view's tag against an expected string,
 * and constructs the matching binding class. getLayoutId runs the other direction, from a tag
 * string to a layout id, through the LayoutIdLookup table. collectDependencies returns further
 * mappers for layouts this one does not list, and both tables are filled once in static
 * initializers and only read by the methods here.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.wifi.res.LayoutIds;
import app.module.wifi.res.databinding.DialogWithdrawCashBinding;
import app.module.wifi.res.databinding.FragmentHeaderBinding;
import app.module.wifi.res.databinding.DialogUnRedPacketBinding;
import app.module.wifi.res.databinding.BaseVideoHolder;
import app.module.wifi.res.databinding.DialogMoneyTaskBinding;
import app.module.wifi.res.databinding.CleanPageController;
import app.module.wifi.res.databinding.BaseViewHolder2;
import app.module.wifi.res.databinding.FragmentDialSucDialogBinding;
import app.module.wifi.res.databinding.DialogRedPacketBinding;
import app.module.wifi.res.databinding.FragmentGiftBigDialogBinding;
import app.module.wifi.res.databinding.AdCallbackHolder;
import app.module.wifi.res.databinding.AdResponse;
import app.module.wifi.res.databinding.CleanItem;
import app.module.wifi.res.databinding.FragmentGameGuideDialogBinding;
import app.module.wifi.res.databinding.BasePopup;
import app.module.wifi.res.databinding.DialogAwardDoubleRedPacketBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts". Each of the 16 layouts gets a distinct code from 1 to 16, and
   * the switch in getDataBinder has one case per code.
   */
  private static final int LAYOUT_WIFIDIALOGCOMMON = 1;

  private static final int LAYOUT_WIFIDIALOGCONNECTING = 2;

  private static final int LAYOUT_WIFIDIALOGINPUTPASSWORD = 3;

  private static final int LAYOUT_WIFIDIALOGMENU = 4;

  private static final int LAYOUT_WIFIFRAGMENTDETAIL = 5;

  private static final int LAYOUT_WIFIFRAGMENTWIFILIST = 6;

  private static final int LAYOUT_WIFIINCLUDEBTN = 7;

  private static final int LAYOUT_WIFIITEMCONNECTING = 8;

  private static final int LAYOUT_WIFIITEMDETAIL = 9;

  private static final int LAYOUT_WIFIITEMDIALOGMENU = 10;

  private static final int LAYOUT_WIFIITEMWIFIINFO = 11;

  private static final int LAYOUT_WIFIITEMWIFIINFOMORE = 12;

  private static final int LAYOUT_WIFIITEMWIFISTATE = 13;

  private static final int LAYOUT_WIFIVIEWFLOATGOLD = 14;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERY = 15;

  private static final int LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL = 16;

  /**
   * Keyed by layout resource id from LayoutIds and valued by the local code. Both getDataBinder
   * overloads read it first to decide whether a layout is handled here at all.
   */
  public static final SparseIntArray layoutCodes;

  static {
    // Capacity 16 matches the 16 puts below. If two LayoutIds values were equal, the later put
    // would replace the earlier one and the first layout's code could never be reached.
    layoutCodes = new SparseIntArray(16);
    layoutCodes.put(LayoutIds.wifi_dialog_common, LAYOUT_WIFIDIALOGCOMMON);
    layoutCodes.put(LayoutIds.wifi_dialog_connecting, LAYOUT_WIFIDIALOGCONNECTING);
    layoutCodes.put(LayoutIds.wifi_dialog_input_password, LAYOUT_WIFIDIALOGINPUTPASSWORD);
    layoutCodes.put(LayoutIds.wifi_dialog_menu, LAYOUT_WIFIDIALOGMENU);
    layoutCodes.put(LayoutIds.wifi_fragment_detail, LAYOUT_WIFIFRAGMENTDETAIL);
    layoutCodes.put(LayoutIds.wifi_fragment_wifi_list, LAYOUT_WIFIFRAGMENTWIFILIST);
    layoutCodes.put(LayoutIds.wifi_include_btn, LAYOUT_WIFIINCLUDEBTN);
    layoutCodes.put(LayoutIds.wifi_item_connecting, LAYOUT_WIFIITEMCONNECTING);
    layoutCodes.put(LayoutIds.wifi_item_detail, LAYOUT_WIFIITEMDETAIL);
    layoutCodes.put(LayoutIds.wifi_item_dialog_menu, LAYOUT_WIFIITEMDIALOGMENU);
    layoutCodes.put(LayoutIds.wifi_item_wifi_info, LAYOUT_WIFIITEMWIFIINFO);
    layoutCodes.put(LayoutIds.wifi_item_wifi_info_more, LAYOUT_WIFIITEMWIFIINFOMORE);
    layoutCodes.put(LayoutIds.wifi_item_wifi_state, LAYOUT_WIFIITEMWIFISTATE);
    layoutCodes.put(LayoutIds.wifi_view_float_gold, LAYOUT_WIFIVIEWFLOATGOLD);
    layoutCodes.put(LayoutIds.wifi_view_float_lottery, LAYOUT_WIFIVIEWFLOATLOTTERY);
    layoutCodes.put(LayoutIds.wifi_view_float_lottery_wheel, LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL);
  }

  // Only checks the root tag; no binding is created for multiple root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // A null or empty array skips every check and falls through to the null return at the end.
    if (views != null && views.length != 0) {
      // An id missing from layoutCodes reads as 0, so layouts outside this table return null
      // before any view is touched.
      if (layoutCodes.get(layoutId) <= 0) {
        return null;
      }
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here with a RuntimeException. When a tag
      // is present, the method still ends in the null return below.
      if (tag == null) throw new RuntimeException(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 98));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                              int layoutId) {
    // Turns the resource id into the 1 to 16 switch code. An id never put in the static block
    // gives 0 and skips straight to the null return.
    final int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root view's tag is the value every case below compares against, so it must be read
      // before the switch.
      final Object tag = view.getTag();
      // A tagged layout is required here; a null tag throws before the switch, with a message
      // produced by the helper call given an empty array and 148.
      if (tag == null) throw new RuntimeException(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 148));
      // Each case has the same shape: compare the tag with a string returned by a helper call,
      // build one binding over bindingComponent and view on a match, and otherwise throw. For
      // example, LayoutIds.wifi_dialog_menu maps to code 4 and lands in LAYOUT_WIFIDIALOGMENU.
      // That case returns an AdResponse only if the tag equals the string from the call with
      // argument 230.
      switch(localizedLayoutId) {
        case LAYOUT_WIFIDIALOGCOMMON: {
          // equals is called on the helper's string rather than on tag. A tag that is not an equal
          // String just fails the match and reaches the throw.
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 6).equals(tag)) {
            return new AdCallbackHolder(bindingComponent, view);
          }
          // The exception message is built by the helper from an empty array, a number, a new
          // StringBuilder and the tag, so the tag that failed the match travels into the error.
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIDIALOGCONNECTING: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 66).equals(tag)) {
            return new BasePopup(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIDIALOGINPUTPASSWORD: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 46).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIDIALOGMENU: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 230).equals(tag)) {
            return new AdResponse(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIFRAGMENTDETAIL: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 56).equals(tag)) {
            return new CleanItem(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 11, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIFRAGMENTWIFILIST: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 164).equals(tag)) {
            return new DialogMoneyTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 254, new StringBuilder(), tag));
        }
        // Same pattern for code 7: a match yields a BaseViewHolder2, and any other tag throws.
        case LAYOUT_WIFIINCLUDEBTN: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 89).equals(tag)) {
            return new BaseViewHolder2(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIITEMCONNECTING: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 184).equals(tag)) {
            return new DialogRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 152, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIITEMDETAIL: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 234).equals(tag)) {
            return new DialogUnRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 160, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIITEMDIALOGMENU: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 68).equals(tag)) {
            return new DialogWithdrawCashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 253, new StringBuilder(), tag));
        }
        // Code 11 builds a BaseVideoHolder when the tag equals the string from the call with
        // argument 46.
        case LAYOUT_WIFIITEMWIFIINFO: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 46).equals(tag)) {
            return new BaseVideoHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 187, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIITEMWIFIINFOMORE: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 71).equals(tag)) {
            return new FragmentDialSucDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIITEMWIFISTATE: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 155).equals(tag)) {
            return new FragmentGameGuideDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIVIEWFLOATGOLD: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 134).equals(tag)) {
            return new FragmentGiftBigDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case LAYOUT_WIFIVIEWFLOATLOTTERY: {
          if (o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 180).equals(tag)) {
            return new FragmentHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0Oo0o(new byte[]{}, 126, new StringBuilder(), tag));
        }
        // Code 16, the highest in layoutCodes, builds a CleanPageController on a match.
        case LAYOUT_WIFIVIEWFLOATLOTTERYWHEEL: {
          if (oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 101).equals(tag)) {
            return new CleanPageController(bindingComponent, view);
          }
          throw new IllegalArgumentException(o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.ooo0Oo0(new byte[]{}, 241, new StringBuilder(), tag));
        }
        // Not reached for values read from layoutCodes, since codes 1 to 16 each have a case; it
        // only leads to the null return.
        default:
          break;
      }
    }
    // Null means this mapper has no binding for layoutId, either because the layout is absent from
    // layoutCodes or because the switch fell through.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer lets a missing tag show up as null instead of a valid id.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // Unknown tags give 0, matching the "not found" value used by layoutCodes. Known tags give the
    // LayoutIds resource id, unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 30 equals the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    // Each entry is a new instance created on this call. The list keeps the order of the adds,
    // starting with the androidx data binding base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnenor.defaultweathercommon.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.test.calendar.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    // A new list is built on every call, so a caller that changes it does not affect later calls.
    return result;
  }

  /**
   * The tag-to-layout table sits in a nested class. By Java class initialization rules, it is
   * filled when getLayoutId first reads it, not when the outer class loads.
   */
  public static class LayoutIdLookup {

    /**
     * Maps tag strings from the helper calls to the same 16 LayoutIds values that layoutCodes is
     * keyed by. getLayoutId is the only reader in this file.
     */
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // Sized for the 16 puts below. A repeated key string would overwrite the earlier entry and
      // leave that layout unreachable through getLayoutId.
      layoutIdsByTag = new HashMap<String, Integer>(16);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 174), LayoutIds.wifi_dialog_common);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 242), LayoutIds.wifi_dialog_connecting);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 103), LayoutIds.wifi_dialog_input_password);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 106), LayoutIds.wifi_dialog_menu);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 234), LayoutIds.wifi_fragment_detail);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 145), LayoutIds.wifi_fragment_wifi_list);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 217), LayoutIds.wifi_include_btn);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 237), LayoutIds.wifi_item_connecting);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 165), LayoutIds.wifi_item_detail);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 125), LayoutIds.wifi_item_dialog_menu);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 93), LayoutIds.wifi_item_wifi_info);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 168), LayoutIds.wifi_item_wifi_info_more);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 42), LayoutIds.wifi_item_wifi_state);
      layoutIdsByTag.put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 159), LayoutIds.wifi_view_float_gold);
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 138), LayoutIds.wifi_view_float_lottery);
      // Last of the 16 entries; adding a layout means adding a put here as well as a code, a
      // layoutCodes entry and a switch case above.
      layoutIdsByTag.put(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(new byte[]{}, 179), LayoutIds.wifi_view_float_lottery_wheel);
    }
  }
}
