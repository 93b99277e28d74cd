/*
 * Connects this module's layouts to their data-binding classes for the Android data-binding
 * framework. The layoutIds table turns each of ten layout resource ids into a local index from 1
 * to 10, and getDataBinder(View) switches on that index. It checks the root view's tag against a
 * string from a decode helper and either builds the matching binding or throws. getLayoutId goes
 * the other way, using LayoutIdLookup to turn a tag string into a resource id. collectDependencies
 * returns the mappers of other modules, which the framework can consult for layouts this one does
 * not register.
 */
package com.vellafen.vest.blue51wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.vellafen.vest.blue51wifi.WifiToolbarHeaderBinding;
import com.vellafen.vest.blue51wifi.WifiOpenIncludeHeaderBinding;
import com.vellafen.vest.blue51wifi.WifiItemMenuHomeBinding;
import com.vellafen.vest.blue51wifi.WifiItemMenuHomePlusBinding;
import com.vellafen.vest.blue51wifi.WifiItemMenuTitleBinding;
import core.app.main.databinding.ActivityMainBinding;
import com.vellafen.vest.blue51wifi.WifiIncludeRedEnvelopeHeaderBinding;
import com.vellafen.vest.blue51wifi.WifiItemMenuHeaderBinding;
import com.vellafen.vest.blue51wifi.WifiFragmentHomeBinding;
import com.vellafen.vest.blue51wifi.WifiFragmentWifiHeaderBinding;
import app.wifi.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import common.strings.StringDecoder;
import app.util.strings.StringDecryptorHelper;
import app.util.messages.ArgMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and a result of 0
   * means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);
  static {
    // The r4y layout takes index 1, which the switch below turns into ActivityMainBinding from
    // another package.
    layoutIds.put(R.layout.r4y, 1);
    layoutIds.put(R.layout.wifi_fragment_home, 2);
    layoutIds.put(R.layout.wifi_fragment_wifi_header, 3);
    layoutIds.put(R.layout.wifi_include_red_envelope_header, 4);
    layoutIds.put(R.layout.wifi_item_menu_header, 5);
    layoutIds.put(R.layout.wifi_item_menu_home, 6);
    layoutIds.put(R.layout.wifi_item_menu_home_plus, 7);
    layoutIds.put(R.layout.wifi_item_menu_title, 8);
    layoutIds.put(R.layout.wifi_open_include_header, 9);
    layoutIds.put(R.layout.wifi_toolbar_header, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Handles only a non-empty array whose layout is registered here. For example, an unregistered
    // layout id gives 0 from the table and falls through to return null.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
      // Only the first view's tag is read; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag is treated as an error rather than
        // quietly returning null.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 1));
      }
      return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 30 equals the number of mappers added below, so the list never has
    // to grow.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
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
    result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Turns the resource id into this mapper's local index 1–10, or 0 when the layout is not
    // registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 202));
      }
      // In each case the tag must equal exactly one expected string. On a mismatch an
      // IllegalArgumentException is thrown, with a message built by an ArgMap helper from the tag
      // that was found.
      switch(localizedLayoutId) {
        case  1: {
          // Example: a view inflated from r4y maps to index 1. If its tag equals the decoded
          // string, an ActivityMainBinding is returned; any other tag falls through to the throw.
          if(StringDecryptorHelper.decode(new byte[]{}, 8).equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeMismatch(new byte[]{}, 18
                          , new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecryptorHelper.decode(new byte[]{}, 144).equals(tag)) {
            return new WifiFragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 9
                          , new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecryptorHelper.decode(new byte[]{}, 120).equals(tag)) {
            return new WifiFragmentWifiHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 228
                          , new StringBuilder(), tag));
        }
        case  4: {
          // This case and cases 5 and 10 get their expected tag from StringDecoder; the other
          // cases use StringDecryptorHelper.
          if(StringDecoder.decodeString(new byte[]{}, 159).equals(tag)) {
            return new WifiIncludeRedEnvelopeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 16
                          , new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecoder.decodeString(new byte[]{}, 118).equals(tag)) {
            return new WifiItemMenuHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 145
                          , new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecryptorHelper.decode(new byte[]{}, 182).equals(tag)) {
            return new WifiItemMenuHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeMismatch(new byte[]{}, 70
                          , new StringBuilder(), tag));
        }
        case  7: {
          if(StringDecryptorHelper.decode(new byte[]{}, 154).equals(tag)) {
            return new WifiItemMenuHomePlusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 63
                          , new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecryptorHelper.decode(new byte[]{}, 99).equals(tag)) {
            return new WifiItemMenuTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 50
                          , new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecryptorHelper.decode(new byte[]{}, 146).equals(tag)) {
            return new WifiOpenIncludeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeExpected(new byte[]{}, 7
                          , new StringBuilder(), tag));
        }
        case  10: {
          if(StringDecoder.decodeString(new byte[]{}, 174).equals(tag)) {
            return new WifiToolbarHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.describeMismatch(new byte[]{}, 41
                          , new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from layoutIds. Returning null leaves the binding to one
    // of the mappers listed in collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used above for an unregistered
    // layout.
    if(tag == null) {
      return 0;
    }
      Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
      // The ternary keeps a missed lookup from unboxing null and throwing a NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps tag strings to the same ten resource ids that fill layoutIds. The map is filled in a
   * static block, so it is ready before the first getLayoutId lookup reads it.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(10);

    static {
      // Keys come from two different decode helpers. If two keys came out equal, the later put
      // would replace the earlier entry, and one layout could no longer be found by name.
      layoutIdsByName.put(StringDecryptorHelper.decode(new byte[]{}, 200), R.layout.r4y);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 64), R.layout.wifi_fragment_home);
      layoutIdsByName.put(StringDecryptorHelper.decode(new byte[]{}, 49), R.layout.wifi_fragment_wifi_header);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 237), R.layout.wifi_include_red_envelope_header);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 30), R.layout.wifi_item_menu_header);
      layoutIdsByName.put(StringDecryptorHelper.decode(new byte[]{}, 185), R.layout.wifi_item_menu_home);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 255), R.layout.wifi_item_menu_home_plus);
      layoutIdsByName.put(StringDecryptorHelper.decode(new byte[]{}, 90), R.layout.wifi_item_menu_title);
      layoutIdsByName.put(StringDecryptorHelper.decode(new byte[]{}, 215), R.layout.wifi_open_include_header);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 188), R.layout.wifi_toolbar_header);
    }
  }
}
