/*
 * Re-exports the Wi-Fi module's layout resource ids as constants of one class, so code can refer
 * to them without the app's R. Each field copies the R.layout value of the same name. The private
 * constructor keeps the class from being instantiated.
 */
package app.module.wifi.res;

import cn.vxandroidqgx.enctsalloy.R;

/** The layout ids of the Wi-Fi module (its R under a scrambled name in the commit). */
public final class LayoutIds {
    /**
     * Each value equals the R.layout id of the same name, so either one can be passed to a
     * LayoutInflater.
     */
    public static final int wifi_dialog_common = R.layout.wifi_dialog_common;
    public static final int wifi_dialog_connecting = R.layout.wifi_dialog_connecting;
    public static final int wifi_dialog_input_password = R.layout.wifi_dialog_input_password;
    public static final int wifi_dialog_menu = R.layout.wifi_dialog_menu;
    public static final int wifi_fragment_detail = R.layout.wifi_fragment_detail;
    public static final int wifi_fragment_wifi_list = R.layout.wifi_fragment_wifi_list;
    public static final int wifi_include_btn = R.layout.wifi_include_btn;
    public static final int wifi_item_connecting = R.layout.wifi_item_connecting;
    public static final int wifi_item_detail = R.layout.wifi_item_detail;
    public static final int wifi_item_dialog_menu = R.layout.wifi_item_dialog_menu;
    public static final int wifi_item_wifi_info = R.layout.wifi_item_wifi_info;
    public static final int wifi_item_wifi_info_more = R.layout.wifi_item_wifi_info_more;
    public static final int wifi_item_wifi_state = R.layout.wifi_item_wifi_state;
    public static final int wifi_view_float_gold = R.layout.wifi_view_float_gold;
    public static final int wifi_view_float_lottery = R.layout.wifi_view_float_lottery;
    public static final int wifi_view_float_lottery_wheel = R.layout.wifi_view_float_lottery_wheel;

    /**
     * Private and empty, so the class serves only as a holder of these constants.
     */
    private LayoutIds() {
    }
}
