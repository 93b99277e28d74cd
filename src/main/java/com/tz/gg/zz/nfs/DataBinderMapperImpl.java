/*
 * Turns Android data binding layout ids and view tags into generated binding objects for
 * twenty-three layouts in this module. The static table sparseLayoutIds maps each layout resource
 * id to a local index from 1 to 23. The single-view getDataBinder uses that index to pick a switch
 * case, which checks the root view's tag and then builds the matching binding. getLayoutId works
 * the other way, resolving a tag string through InnerLayoutIdLookup.sKeys to a layout resource id.
 * collectDependencies lists the mappers of other modules so the data binding library can ask them
 * about layouts this mapper does not own.
 */
package com.tz.gg.zz.nfs;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ads.tabs.rx.ui.databinding.FragmentGamePushBinding;
import app.ads.tabs.rx.ui.databinding.IncNewsFeedListBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesPreAppInstallBinding;
import app.ads.tabs.rx.ui.databinding.AdTmplMediaVBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesResultBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesTaskBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesBatrryPreBinding;
import app.ads.tabs.rx.ui.databinding.DialogLockscreenContainerBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesPreBinding;
import app.ads.tabs.rx.ui.databinding.AdTmplImageTextBinding;
import app.ads.tabs.rx.ui.databinding.UnlockTemp1Binding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesBinding;
import app.ads.tabs.rx.ui.databinding.AdTmplMediaPBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesPreApkBinding;
import app.ads.tabs.rx.ui.databinding.AdCardsBinding;
import app.ads.tabs.rx.ui.databinding.ContentAdViewBinding;
import app.ads.tabs.rx.ui.databinding.BatChaKlContainerBinding;
import app.ads.tabs.rx.ui.databinding.FragmentScenesClipPreBinding;
import app.ads.tabs.rx.ui.databinding.UnlockAdVideoBinding2;
import app.ads.tabs.rx.ui.databinding.UnlockRedPackPlusBinding;
import app.ads.tabs.rx.ui.databinding.CardScreenBinding;
import app.ads.tabs.rx.ui.databinding.EmptyScreenBinding;
import app.ads.tabs.rx.ui.databinding.LayoutTabNewsFeedListBinding;
import app.ads.tabs.rx.LayoutRes;

import app.common.messages.format.impl.MessageHelper;
import app.common.text.crypto.impl.StringDecryptorHelper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import core.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are LayoutRes ids and values are the local indices used by the switch in getDataBinder,
   * so adding a layout needs three matching edits: an entry here, a case with the same index
   * below, and an sKeys entry. Two equal LayoutRes constants would collide, and the later put
   * would overwrite the earlier one.
   */
  public static final android.util.SparseIntArray sparseLayoutIds;

  static {
    // The initial capacity of 23 equals the number of puts below, so the array should not need to
    // grow during class initialisation.
    sparseLayoutIds = new android.util.SparseIntArray(23);
    sparseLayoutIds.put(LayoutRes.cs__layout_ad_cards, 1);
    sparseLayoutIds.put(LayoutRes.cs__layout_card_screen, 2);
    sparseLayoutIds.put(LayoutRes.ec__layout_empty_screen, 3);
    sparseLayoutIds.put(LayoutRes.es_content_ad_view, 4);
    sparseLayoutIds.put(LayoutRes.lsc__layout_bat_cha_kl_container, 5);
    sparseLayoutIds.put(LayoutRes.lsc__layout_dialog_lockscreen_container, 6);
    sparseLayoutIds.put(LayoutRes.nf__ad_tmpl_image_text, 7);
    sparseLayoutIds.put(LayoutRes.nf__ad_tmpl_media_p, 8);
    sparseLayoutIds.put(LayoutRes.nf__ad_tmpl_media_v, 9);
    sparseLayoutIds.put(LayoutRes.nf__inc_news_feed_list, 10);
    sparseLayoutIds.put(LayoutRes.nf__layout_tab_news_feed_list, 11);
    sparseLayoutIds.put(LayoutRes.nf_fragment_game_push, 12);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes, 13);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_batrry_pre, 14);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_clip_pre, 15);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_pre, 16);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_pre_apk, 17);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_pre_app_install, 18);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_result, 19);
    sparseLayoutIds.put(LayoutRes.nf_fragment_scenes_task, 20);
    sparseLayoutIds.put(LayoutRes.ul__layout_unlock_ad_video, 21);
    sparseLayoutIds.put(LayoutRes.ul__layout_unlock_red_pack_plus, 22);
    sparseLayoutIds.put(LayoutRes.ul__layout_unlock_temp1, 23);
  }

  /**
   * This overload takes several root views. It does nothing until it knows the first view exists
   * and the layout id is one this class lists.
   */
  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, android.view.View[] views, int layoutId) {
    // This returns before views[0] is read, so a null or empty array gives null rather than an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a missing key, and every stored index is at least 1, so a
    // positive result means the layout is one of the 23 listed above.
    if(sparseLayoutIds.get(layoutId) > 0) {
      // Only the first view's tag is examined, and only for listed layouts. A null tag there is
      // treated as an error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 54));
      }
    }
    return null;
  }

  /**
   * The data binding library uses this list to reach the mappers of the other modules, so a layout
   * from one of those modules is resolved by its own mapper, not here.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve adds that follow. Their order is the order of the
    // returned list.
    java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution takes two steps: layout id to local index, then an index-specific tag check. For
   * example, passing LayoutRes.nf_fragment_scenes gives index 13, and if the view's tag equals
   * that case's expected string, the result is a new FragmentScenesBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View view, int layoutId) {
    // If layoutId is not in the table, this is 0, the if is skipped, and the method returns null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without this check, a null tag would fail the equals test in its case and raise the
      // generic IllegalArgumentException. Checking it here first gives a missing tag its own
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException(StringDecryptorHelper.decrypt(new byte[]{}, 209));
      }
      // Each case compares an expected string, produced by StringDecoder.decode or
      // StringDecryptorHelper.decrypt, with the tag. equals is called on the expected string, so
      // the tag may be any Object, and a non-String tag never matches. On a mismatch, the case
      // throws an IllegalArgumentException whose message is built from the actual tag.
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new AdCardsBinding(component, view);
          }
          // The message helpers alternate between formatTagMessage and formatTagMismatch from case
          // to case. Each call gets a fresh StringBuilder and the offending tag, so the thrown
          // message can report what was found.
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 43, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 115).equals(tag)) {
            return new CardScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new EmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
            return new ContentAdViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case  5: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 81).equals(tag)) {
            return new BatChaKlContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  6: {
          if(StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            return new DialogLockscreenContainerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  7: {
          if(StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
            return new AdTmplImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  8: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 91).equals(tag)) {
            return new AdTmplMediaPBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  9: {
          if(StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new AdTmplMediaVBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  10: {
          if(StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new IncNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  11: {
          if(StringDecoder.decode(new byte[]{}, 129).equals(tag)) {
            return new LayoutTabNewsFeedListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  12: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 129).equals(tag)) {
            return new FragmentGamePushBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 193, new StringBuilder(), tag));
        }
        // Index 13 matches the value stored for LayoutRes.nf_fragment_scenes. If an index here and
        // its table entry drift apart, the wrong binding class is built or tag checks fail.
        case  13: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 30).equals(tag)) {
            return new FragmentScenesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 1, new StringBuilder(), tag));
        }
        case  14: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 29).equals(tag)) {
            return new FragmentScenesBatrryPreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  15: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 181).equals(tag)) {
            return new FragmentScenesClipPreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 232, new StringBuilder(), tag));
        }
        case  16: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 18).equals(tag)) {
            return new FragmentScenesPreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  17: {
          if(StringDecoder.decode(new byte[]{}, 151).equals(tag)) {
            return new FragmentScenesPreApkBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 167, new StringBuilder(), tag));
        }
        // Cases 17 and 18 both belong to the scenes-pre family but check different expected
        // strings, so a tag meant for one layout is rejected by the other.
        case  18: {
          if(StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
            return new FragmentScenesPreAppInstallBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 94, new StringBuilder(), tag));
        }
        case  19: {
          if(StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
            return new FragmentScenesResultBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  20: {
          if(StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
            return new FragmentScenesTaskBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        // The binding class is used under its name UnlockAdVideoBinding2, as imported above.
        case  21: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 249).equals(tag)) {
            return new UnlockAdVideoBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMessage(new byte[]{}, 127, new StringBuilder(), tag));
        }
        case  22: {
          if(StringDecoder.decode(new byte[]{}, 14).equals(tag)) {
            return new UnlockRedPackPlusBinding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 173, new StringBuilder(), tag));
        }
        // This is the highest index. Any new layout must take 24 and appear both here and in
        // sparseLayoutIds.
        case  23: {
          if(StringDecryptorHelper.decrypt(new byte[]{}, 150).equals(tag)) {
            return new UnlockTemp1Binding(component, view);
          }
          throw new IllegalArgumentException(MessageHelper.formatTagMismatch(new byte[]{}, 124, new StringBuilder(), tag));
        }
      }
    }
    // This is reached for unlisted layout ids. A null result tells the caller that this mapper
    // does not own the layout.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id. It returns 0 when there is nothing to map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, and it is also where InnerLayoutIdLookup
    // would first be touched.
    if(tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initialiser, so its keys are
    // produced lazily, on the first non-null lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag keys to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Unlike sparseLayoutIds, the values here are LayoutRes ids, not local indices, so getLayoutId
     * returns ids that can be fed straight into getDataBinder. If two keys came out equal, the
     * later put would replace the earlier one's layout.
     */
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<java.lang.String, java.lang.Integer>(23);
    static {
      // Each key is computed once, during class initialisation, by one of the same two string
      // helpers that getDataBinder uses for its expected tags.
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 99), LayoutRes.cs__layout_ad_cards);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 184), LayoutRes.cs__layout_card_screen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 114), LayoutRes.ec__layout_empty_screen);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 123), LayoutRes.es_content_ad_view);
      sKeys.put(StringDecoder.decode(new byte[]{}, 251), LayoutRes.lsc__layout_bat_cha_kl_container);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 206), LayoutRes.lsc__layout_dialog_lockscreen_container);
      sKeys.put(StringDecoder.decode(new byte[]{}, 119), LayoutRes.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[]{}, 198), LayoutRes.nf__ad_tmpl_media_p);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 114), LayoutRes.nf__ad_tmpl_media_v);
      sKeys.put(StringDecoder.decode(new byte[]{}, 2), LayoutRes.nf__inc_news_feed_list);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 215), LayoutRes.nf__layout_tab_news_feed_list);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 158), LayoutRes.nf_fragment_game_push);
      sKeys.put(StringDecoder.decode(new byte[]{}, 26), LayoutRes.nf_fragment_scenes);
      sKeys.put(StringDecoder.decode(new byte[]{}, 37), LayoutRes.nf_fragment_scenes_batrry_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 39), LayoutRes.nf_fragment_scenes_clip_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 96), LayoutRes.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 71), LayoutRes.nf_fragment_scenes_pre_apk);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 192), LayoutRes.nf_fragment_scenes_pre_app_install);
      sKeys.put(StringDecoder.decode(new byte[]{}, 29), LayoutRes.nf_fragment_scenes_result);
      sKeys.put(StringDecoder.decode(new byte[]{}, 22), LayoutRes.nf_fragment_scenes_task);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 169), LayoutRes.ul__layout_unlock_ad_video);
      sKeys.put(StringDecryptorHelper.decrypt(new byte[]{}, 139), LayoutRes.ul__layout_unlock_red_pack_plus);
      // The last of twenty-three entries, matching the capacity given to sKeys and the entries in
      // sparseLayoutIds.
      sKeys.put(StringDecoder.decode(new byte[]{}, 203), LayoutRes.ul__layout_unlock_temp1);
    }
  }
}
