/*
 * Maps layout resource ids to binding classes for a set of cleanup screens and list items, and
 * maps layout tag strings back to resource ids. The static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * from resource id to a dense internal code from 1 to 21. The single-view getDataBinder reads that
 * code, checks the root view's tag against the string expected for that layout, and constructs the
 * matching binding. getLayoutId goes the other way through InnerLayoutIdLookup.sKeys, whose keys
 * are strings produced by decoder calls when that class initializes. The array overload,
 * collectDependencies and convertBrIdToString build no bindings, dependencies or names of their
 * own.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import app.crypto.format.text.ArgMap;
import app.module.clean.LayoutIds;
import app.module.clean.databinding.JunkClassifyBinding;
import app.module.clean.databinding.TencentCleanHeaderBinding;
import app.module.clean.databinding.RecommendItemBinding;
import app.module.clean.databinding.ChildDocumentBinding;
import app.module.clean.databinding.MediaCategoryBinding;
import com.vellafen.moduleclean.SortPopWindowBinding;
import com.vellafen.moduleclean.TabsBinding;
import com.vellafen.moduleclean.CyleLorBinding;
import com.vellafen.moduleclean.SortItemBinding;
import com.vellafen.moduleclean.TencentCleanBinding;
import com.vellafen.moduleclean.VideoCleanBinding;
import app.module.clean.databinding.MediaChildBinding;
import com.vellafen.moduleclean.MenuItemBinding;
import com.vellafen.moduleclean.ActivityCyleLorBinding;
import com.vellafen.moduleclean.DocumentSortCleanBinding;
import com.vellafen.moduleclean.ImgCleanBinding;
import com.vellafen.moduleclean.CyleLorItemBinding;
import com.vellafen.moduleclean.TxReconmendBinding;
import app.module.clean.databinding.DialogNormalBinding;
import com.vellafen.moduleclean.DocumentCleanBinding;
import com.vellafen.moduleclean.TxJunkContainerBinding;

import lib.strings.StringDecoder;

/**
 * Extends the data-binding DataBinderMapper, which declares the overridden methods below;
 * instances keep no fields, so all state lives in the two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 21 without gaps, so 0 is left free to mean "not one of these
   * layouts" when read back from INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout needs an unused code
   * here, a put in the static block, a case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Keyed by layout resource id and valued by the internal codes above; the capacity of 21 matches
   * the number of puts, so the array need not grow. It is static, so every instance and caller
   * shares the one table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Puts with distinct keys can come in any order; a later put with a key equal to an earlier
    // one would replace that earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not registered here.
   * For example, LayoutIds.cleanup_tabs looks up to 18, the root tag must equal that case's
   * expected string, and a TabsBinding built from component and view comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why codes start at 1 and the next
    // test uses greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts; an unregistered id returns null without
      // touching the view.
      final Object tag = view.getTag();
      // A missing tag fails fast with a RuntimeException instead of falling through to the null
      // result, so an untagged view can't be mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 223));
      }
      // Each case pairs one internal code with one binding class. A tag that doesn't equal that
      // case's expected string raises IllegalArgumentException, with a message built from the
      // actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          // equals is called on the decoded string with tag as its argument, so a tag of another
          // type, such as an Integer, just fails the comparison instead of throwing
          // ClassCastException.
          if(!StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 218, new StringBuilder(), tag));
          }
          // The binding is constructed only after the tag matched, so it always receives a view
          // whose tag belongs to this layout.
          return new ActivityCyleLorBinding(component, view);
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(!XorBase64Decoder.decode(new byte[]{}, 88).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 13, new StringBuilder(), tag));
          }
          return new DialogNormalBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 109, new StringBuilder(), tag));
          }
          return new DocumentCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 143, new StringBuilder(), tag));
          }
          return new DocumentSortCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 62).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 240, new StringBuilder(), tag));
          }
          return new ImgCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(!XorBase64Decoder.decode(new byte[]{}, 56).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 94, new StringBuilder(), tag));
          }
          return new CyleLorBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 27, new StringBuilder(), tag));
          }
          return new TencentCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(!StringDecoder.decode(new byte[]{}, 249).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 254, new StringBuilder(), tag));
          }
          return new VideoCleanBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(!XorBase64Decoder.decode(new byte[]{}, 63).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 1, new StringBuilder(), tag));
          }
          return new ChildDocumentBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(!XorBase64Decoder.decode(new byte[]{}, 159).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 240, new StringBuilder(), tag));
          }
          return new JunkClassifyBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(!StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 91, new StringBuilder(), tag));
          }
          return new MediaCategoryBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(!XorBase64Decoder.decode(new byte[]{}, 148).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 214, new StringBuilder(), tag));
          }
          return new MediaChildBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(!XorBase64Decoder.decode(new byte[]{}, 203).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 24, new StringBuilder(), tag));
          }
          return new CyleLorItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(!XorBase64Decoder.decode(new byte[]{}, 249).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 219, new StringBuilder(), tag));
          }
          return new MenuItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(!XorBase64Decoder.decode(new byte[]{}, 221).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 241, new StringBuilder(), tag));
          }
          return new RecommendItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(!XorBase64Decoder.decode(new byte[]{}, 9).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 188, new StringBuilder(), tag));
          }
          return new SortItemBinding(component, view);
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(!XorBase64Decoder.decode(new byte[]{}, 219).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 213, new StringBuilder(), tag));
          }
          return new SortPopWindowBinding(component, view);
        }
        case  LAYOUT_CLEANUPTABS: {
          if(!XorBase64Decoder.decode(new byte[]{}, 131).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 24, new StringBuilder(), tag));
          }
          return new TabsBinding(component, view);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(!StringDecoder.decode(new byte[]{}, 212).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 159, new StringBuilder(), tag));
          }
          return new TencentCleanHeaderBinding(component, view);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(!StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilder(new byte[]{}, 54, new StringBuilder(), tag));
          }
          return new TxJunkContainerBinding(component, view);
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(!XorBase64Decoder.decode(new byte[]{}, 107).equals(tag)) {
            throw new IllegalArgumentException(ArgMap.decodeWithBuilderAlt(new byte[]{}, 250, new StringBuilder(), tag));
          }
          // Last case; a code in the lookup table with no matching case here would leave the
          // switch and reach the null return below.
          return new TxReconmendBinding(component, view);
        }
      }
    }
    // Reached for unregistered layout ids and for any registered code that has no case in the
    // switch.
    return null;
  }

  /**
   * Overload for layouts whose content is several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array skips every check and returns null.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is inspected; later elements are never read.
        final Object tag = views[0].getTag();
        // Same fail-fast rule as the single-view method, applied when a registered layout's first
        // view has no tag.
        if(tag == null) {
          throw new RuntimeException(XorBase64Decoder.decode(new byte[]{}, 82));
        }
      }
    }
    // Registered, tagged views also end here, because this overload builds no binding on any path.
    return null;
  }

  /**
   * Maps a tag string to its layout resource id, giving 0 for a null or unknown tag, the same "not
   * found" value the internal table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns null for any string that isn't a key; unboxing that null would throw
    // NullPointerException, so the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No other mappers are listed as dependencies: the list is created with room for 27 entries but
   * returned empty, so a caller iterating it does nothing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    return result;
  }

  /**
   * No binding-resource names are provided; every local id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keeping the string table in a nested class means its static block runs the first time sKeys is
   * touched, normally from getLayoutId, instead of when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the strings returned by the decoder calls below; values are resource ids from
     * LayoutIds, the same ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads back
     * to an internal code.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys are computed during class initialization, so an exception from a decoder call here
      // would surface as an initialization error on first use of sKeys. If two calls returned
      // equal strings, only the later resource id would be kept.
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 225), LayoutIds.cleanup_activity_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 111), LayoutIds.cleanup_dialog_normal);
      sKeys.put(StringDecoder.decode(new byte[]{}, 194), LayoutIds.cleanup_fragment_document_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 83), LayoutIds.cleanup_fragment_document_sort_clean);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 231), LayoutIds.cleanup_fragment_img_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 48), LayoutIds.cleanup_fragment_media_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 55), LayoutIds.cleanup_fragment_tencent_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 42), LayoutIds.cleanup_fragment_video_clean);
      sKeys.put(StringDecoder.decode(new byte[]{}, 54), LayoutIds.cleanup_item_child_document);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 218), LayoutIds.cleanup_item_junk_classify);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 206), LayoutIds.cleanup_item_media_catogry);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 85), LayoutIds.cleanup_item_media_child);
      sKeys.put(StringDecoder.decode(new byte[]{}, 23), LayoutIds.cleanup_item_media_clean);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 63), LayoutIds.cleanup_item_menu);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 227), LayoutIds.cleanup_recommend_item);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 236), LayoutIds.cleanup_sort_item);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 102), LayoutIds.cleanup_sort_pop_window);
      sKeys.put(StringDecoder.decode(new byte[]{}, 170), LayoutIds.cleanup_tabs);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 18), LayoutIds.cleanup_tencent_clean_header);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 73), LayoutIds.cleanup_tx_junk_container);
      sKeys.put(XorBase64Decoder.decode(new byte[]{}, 212), LayoutIds.cleanup_tx_reconmend);
    }
  }
}
