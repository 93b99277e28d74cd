/*
 * Re-exposes the cleaner module's layout resources of the app's R class as constants of one
 * holder, one field per layout, each named exactly like its resource. Code that refers to
 * LayoutIds gets the same int as R.layout, so both names inflate the same layout.
 */
package app.module.clean;

import cn.vxandroidqgx.enctsalloy.R;

/** The cleaner module's layout ids (R.layout under another name). */
public final class LayoutIds {
    public static final int cleanup_activity_media_clean = R.layout.cleanup_activity_media_clean;
    /**
     * DialogNormalBinding inflates this layout and looks up no views in it.
     */
    public static final int cleanup_dialog_normal = R.layout.cleanup_dialog_normal;
    public static final int cleanup_fragment_document_clean = R.layout.cleanup_fragment_document_clean;
    public static final int cleanup_fragment_document_sort_clean = R.layout.cleanup_fragment_document_sort_clean;
    public static final int cleanup_fragment_img_clean = R.layout.cleanup_fragment_img_clean;
    public static final int cleanup_fragment_media_clean = R.layout.cleanup_fragment_media_clean;
    public static final int cleanup_fragment_tencent_clean = R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_fragment_video_clean = R.layout.cleanup_fragment_video_clean;
    /**
     * ChildDocumentBinding inflates this layout directly through R.layout.
     */
    public static final int cleanup_item_child_document = R.layout.cleanup_item_child_document;
    /**
     * JunkClassifyBinding and MediaChildBinding likewise inflate cleanup_item_junk_classify and
     * cleanup_item_media_child.
     */
    public static final int cleanup_item_junk_classify = R.layout.cleanup_item_junk_classify;
    /**
     * The name follows the resource name letter for letter; MediaCategoryBinding inflates the same
     * layout.
     */
    public static final int cleanup_item_media_catogry = R.layout.cleanup_item_media_catogry;
    public static final int cleanup_item_media_child = R.layout.cleanup_item_media_child;
    public static final int cleanup_item_media_clean = R.layout.cleanup_item_media_clean;
    public static final int cleanup_item_menu = R.layout.cleanup_item_menu;
    public static final int cleanup_recommend_item = R.layout.cleanup_recommend_item;
    public static final int cleanup_sort_item = R.layout.cleanup_sort_item;
    public static final int cleanup_sort_pop_window = R.layout.cleanup_sort_pop_window;
    public static final int cleanup_tabs = R.layout.cleanup_tabs;
    public static final int cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header;
    public static final int cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container;
    public static final int cleanup_tx_reconmend = R.layout.cleanup_tx_reconmend;
}
