/*
 * Resolves Android data-binding requests for thirteen gallery layouts into their generated binding
 * classes. A layout resource id is first translated through layoutIds into a small local index.
 * The single-view getDataBinder then switches on that index, compares the root view's tag with an
 * expected tag string, and either constructs the matching binding or throws. getLayoutId works in
 * the other direction, from a tag name through LayoutNameMap to a resource id, returning 0 when
 * the name is unknown. Both static tables are filled in static initializers when the class loads,
 * and collectDependencies adds the base adapters mapper to the lookup chain.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import app.crypto.message.args.ArgMap;
import app.gallery.ui.CleanupLayouts;
import app.gallery.ui.databinding.ActivityGalleryBinding;
import app.gallery.ui.databinding.ActivityPreviewBinding;
import app.gallery.ui.databinding.ActivityRecycledBinding;
import app.gallery.ui.databinding.DialogAlbumBinding;
import app.gallery.ui.databinding.DialogAlbumGuideBinding;
import app.gallery.ui.databinding.DialogRecycledConfirmBinding;
import app.gallery.ui.databinding.DialogVideoBinding;
import app.gallery.ui.databinding.FragmentRecycledBinding;
import app.gallery.ui.databinding.GalleryNativeRenderBinding;
import app.gallery.ui.databinding.ItemBucketBinding;
import app.gallery.ui.databinding.ItemGalleryBinding;
import app.gallery.ui.databinding.ItemGalleryPreviewBinding;
import app.gallery.ui.databinding.ItemRecycledBinding;

import core.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 13 and must stay above zero, because SparseIntArray.get returns 0
   * for an unmapped key and both getDataBinder overloads treat 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  // Maps layout resource ids to the local binding index used by the switch below
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Each put pairs a resource id with its local index. A layout that has an entry here but no
    // switch case below reaches the final return null instead of getting a binding.
    layoutIds.put(CleanupLayouts.cleanupx_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    layoutIds.put(CleanupLayouts.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    layoutIds.put(CleanupLayouts.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    layoutIds.put(CleanupLayouts.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    layoutIds.put(CleanupLayouts.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    layoutIds.put(CleanupLayouts.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    layoutIds.put(CleanupLayouts.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    layoutIds.put(CleanupLayouts.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    layoutIds.put(CleanupLayouts.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    layoutIds.put(CleanupLayouts.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    layoutIds.put(CleanupLayouts.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    layoutIds.put(CleanupLayouts.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    layoutIds.put(CleanupLayouts.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index exception is raised.
    if (views == null || views.length == 0) {
      return null;
    }
    // An unknown layout id yields 0 here and skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag on a handled layout throws. Apart
      // from that throw, this overload returns null on every path.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(XorBase64Decoder.decode(new byte[] {}, 196));
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list ends up holding a single mapper; the capacity of 17 only presizes the backing
    // array.
    List<DataBinderMapper> mergedNames = new ArrayList<>(17);
    // The base adapters mapper is included so the framework's merged lookup can also consult it
    // for ids that library covers.
    mergedNames.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mergedNames;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // This uses the same translation as the array overload. A result of 0 means the layout is not
    // one of the thirteen, and control goes straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // view is dereferenced without a null check, so callers must pass a real view for any
      // handled layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 35));
      }
      // The view tag must match the expected layout tag before a binding is created
      switch(localizedLayoutId) {
        // For example, cleanupx_activity_gallery maps to 1, so this case runs. equals is called on
        // the expected string with tag as the argument, so a tag that is not an equal String fails
        // the comparison and falls through to the throw.
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          if (XorBase64Decoder.decode(new byte[] {}, 92).equals(tag)) {
            return new ActivityGalleryBinding(bindingComponent, view);
          }
          // The unexpected tag is passed into the message builder, so the exception text can
          // include what the view actually carried.
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if (XorBase64Decoder.decode(new byte[] {}, 208).equals(tag)) {
            return new ActivityPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if (XorBase64Decoder.decode(new byte[] {}, 247).equals(tag)) {
            return new ActivityRecycledBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if (XorBase64Decoder.decode(new byte[] {}, 48).equals(tag)) {
            return new DialogAlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 159, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if (XorBase64Decoder.decode(new byte[] {}, 157).equals(tag)) {
            return new DialogAlbumGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if (XorBase64Decoder.decode(new byte[] {}, 114).equals(tag)) {
            return new DialogRecycledConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if (StringDecoder.decode(new byte[] {}, 73).equals(tag)) {
            return new DialogVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 109, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if (StringDecoder.decode(new byte[] {}, 69).equals(tag)) {
            return new FragmentRecycledBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 202, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if (XorBase64Decoder.decode(new byte[] {}, 113).equals(tag)) {
            return new GalleryNativeRenderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if (StringDecoder.decode(new byte[] {}, 29).equals(tag)) {
            return new ItemBucketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 101, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if (XorBase64Decoder.decode(new byte[] {}, 49).equals(tag)) {
            return new ItemGalleryBinding(bindingComponent, view);
          }
          // This case and the last one build their message with decodeTagged rather than
          // decodeWithTag, but the tag is still passed in the same way.
          throw new IllegalArgumentException(ArgMap.decodeTagged(new byte[] {}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if (StringDecoder.decode(new byte[] {}, 148).equals(tag)) {
            return new ItemGalleryPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeWithTag(new byte[] {}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if (XorBase64Decoder.decode(new byte[] {}, 8).equals(tag)) {
            return new ItemRecycledBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ArgMap.decodeTagged(new byte[] {}, 111, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for unmapped layout ids, because each of the thirteen cases above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id returns null, so no BR ids are resolved to names through this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which matches the value given for any
    // unknown name.
    if (tag == null) {
      return 0;
    }
    // A missing name gives null from the map, and it is turned into 0 rather than being unboxed,
    // which would raise a NullPointerException.
    Integer tmpVal = LayoutNameMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutNameMap {
    /**
     * Values are the same resource ids used as keys in layoutIds, so a non-zero result from
     * getLayoutId can be passed straight to getDataBinder.
     */
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(13);

    static {
      // Keys are produced by decoder calls at class load. If two calls yield the same string, the
      // later put overwrites the earlier one and that layout can no longer be found by name.
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 95), CleanupLayouts.cleanupx_activity_gallery);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 72), CleanupLayouts.cleanupx_activity_preview);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 137), CleanupLayouts.cleanupx_activity_recycled);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 153), CleanupLayouts.cleanupx_dialog_album);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 124), CleanupLayouts.cleanupx_dialog_album_guide);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 241), CleanupLayouts.cleanupx_dialog_recycled_confirm);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 105), CleanupLayouts.cleanupx_dialog_video);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 139), CleanupLayouts.cleanupx_fragment_recycled);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 127), CleanupLayouts.cleanupx_gallery_native_render);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 97), CleanupLayouts.cleanupx_item_bucket);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 137), CleanupLayouts.cleanupx_item_gallery);
      nameToLayoutId.put(XorBase64Decoder.decode(new byte[] {}, 64), CleanupLayouts.cleanupx_item_gallery_preview);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 154), CleanupLayouts.cleanupx_item_recycled);
    }
  }
}
