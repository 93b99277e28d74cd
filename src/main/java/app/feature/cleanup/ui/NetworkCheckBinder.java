/*
 * Each constant copies its R.layout value when the class initializes, so it is the same id that
 * the like-named binding classes inflate.
 */
package app.feature.cleanup.ui;

import cn.vxandroidqgx.enctsalloy.R;

/** The app-manager and point module's layout ids (R.layout under another name). */
public final class NetworkCheckBinder {
    /**
     * Removing or renaming one of these layouts breaks these lines at compile time, as with any
     * R.layout reference.
     */
    public static final int cleanup_fragment_app_manager_main = R.layout.cleanup_fragment_app_manager_main;
    public static final int cleanup_fragment_point = R.layout.cleanup_fragment_point;
    public static final int cleanup_fragment_point_tool = R.layout.cleanup_fragment_point_tool;
    public static final int cleanup_item_app_manager_page_app_size = R.layout.cleanup_item_app_manager_page_app_size;
    public static final int cleanup_item_app_manager_page_install_time = R.layout.cleanup_item_app_manager_page_install_time;
    public static final int cleanup_item_app_manager_page_use_frequency = R.layout.cleanup_item_app_manager_page_use_frequency;
    public static final int cleanup_item_point = R.layout.cleanup_item_point;
}
