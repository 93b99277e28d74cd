package app.core.wifi.module;

import cn.vxandroidqgx.enctsalloy.R;

/** The view ids the Wi-Fi module's bindings look up. */
public final class ViewIds {
    public static final int header_bg = R.id.header_bg;
    public static final int wifi_sign = R.id.wifi_sign;
    public static final int tv_net = R.id.tv_net;
    public static final int tv_net_state = R.id.tv_net_state;
    public static final int tv_wifi_name = R.id.tv_wifi_name;
    public static final int content_Network_DescTv = R.id.content_Network_DescTv;
    public static final int smart_btn = R.id.smart_btn;
    public static final int header_recycler = R.id.header_recycler;
    public static final int home_menu_item_bg = R.id.home_menu_item_bg;
    public static final int item_iv = R.id.item_iv;
    public static final int item_name_tv = R.id.item_name_tv;
    public static final int item_desc_tv = R.id.item_desc_tv;
}
