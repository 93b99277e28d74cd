/*
 * Maps seven cleanup-screen layouts to their generated binding classes for the data binding
 * framework. A static table turns each layout resource id from NetworkCheckBinder into an internal
 * code from 1 to 7. The single-view getDataBinder switches on that code, checks the view's tag
 * against an expected decoded string, and only then builds the binding. getLayoutId works the
 * other way, turning a tag into a resource id through ViewIdLookup. Both tables are filled once at
 * class load and only read afterwards.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.text.StringDecryptorHelper;
import app.crypto.format.AlphaAnimator;
import app.feature.cleanup.ui.NetworkCheckBinder;
import app.feature.cleanup.ui.databinding.CleanupItemAppManagerPageUseFrequencyBinding;
import app.feature.cleanup.ui.databinding.CleanupItemPointBinding;
import app.feature.cleanup.ui.databinding.CleanupFragmentAppManagerMainBinding;
import app.feature.cleanup.ui.databinding.CleanupItemAppManagerPageAppSizeBinding;
import app.feature.cleanup.ui.databinding.CleanupItemAppManagerPageInstallTimeBinding;
import app.feature.cleanup.ui.databinding.CleanupFragmentPointBinding;
import app.feature.cleanup.ui.databinding.CleanupFragmentPointToolBinding;
import support.text.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a result
   * of 0 means the layout is not handled here.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

  private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

  private static final int LAYOUT_CLEANUPITEMPOINT = 7;

  /**
   * The capacity of 7 matches the seven entries added in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are layout resource ids and values are internal codes. A layout added here also needs a
    // switch case and a ViewIdLookup entry, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NetworkCheckBinder.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of cleanup_item_point gives 7, so the last case runs. An id
    // outside the table gives 0, the check below fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before any case is tried; a view with no tag raises a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptorHelper.decode(new byte[]{}, 236));
      }
      // A binding is only created when the view's tag matches the expected layout tag.
      switch(localizedLayoutId) {
        // equals is called on the decoded string, so a tag that is not an equal String never
        // matches. In that case the branch throws an IllegalArgumentException whose message is
        // built around the tag.
        case  LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
          if (StringDecryptorHelper.decode(new byte[]{}, 55).equals(tag)) {
            return new CleanupFragmentAppManagerMainBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorMessage(new byte[]{}, 60, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if (StringDecryptorHelper.decode(new byte[]{}, 231).equals(tag)) {
            return new CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorDetail(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if (StringDecoder.decode(new byte[]{}, 245).equals(tag)) {
            return new CleanupFragmentPointToolBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorMessage(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
          if (StringDecryptorHelper.decode(new byte[]{}, 133).equals(tag)) {
            return new CleanupItemAppManagerPageAppSizeBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorDetail(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
          if (StringDecryptorHelper.decode(new byte[]{}, 179).equals(tag)) {
            return new CleanupItemAppManagerPageInstallTimeBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorDetail(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
          if (StringDecryptorHelper.decode(new byte[]{}, 215).equals(tag)) {
            return new CleanupItemAppManagerPageUseFrequencyBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorMessage(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if (StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
              return new CleanupItemPointBinding(component, view);
          }
          throw new IllegalArgumentException(AlphaAnimator.ArgMap.buildErrorDetail(new byte[]{}, 200, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ViewIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptorHelper.decode(new byte[]{}, 183));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new empty list; the capacity of 28 sets aside room but adds no entries.
    ArrayList<DataBinderMapper> result = new ArrayList<>(28);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  // Layout resource ids keyed by layout tag.
  public static class ViewIdLookup {

    /**
     * Values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so an id from
     * getLayoutId can be passed straight to getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(7);

    static {
      layoutIdByTag.put(StringDecryptorHelper.decode(new byte[]{}, 32), NetworkCheckBinder.cleanup_fragment_app_manager_main);
      layoutIdByTag.put(StringDecryptorHelper.decode(new byte[]{}, 112), NetworkCheckBinder.cleanup_fragment_point);
      layoutIdByTag.put(StringDecryptorHelper.decode(new byte[]{}, 177), NetworkCheckBinder.cleanup_fragment_point_tool);
      layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 108), NetworkCheckBinder.cleanup_item_app_manager_page_app_size);
      layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 212), NetworkCheckBinder.cleanup_item_app_manager_page_install_time);
      layoutIdByTag.put(StringDecryptorHelper.decode(new byte[]{}, 212), NetworkCheckBinder.cleanup_item_app_manager_page_use_frequency);
      layoutIdByTag.put(StringDecoder.decode(new byte[]{}, 98), NetworkCheckBinder.cleanup_item_point);
    }
  }
}
