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
    public static final int headerLayout = R.id.headerLayout;
    public static final int switch_btn = R.id.switch_btn;
    public static final int iv_d = R.id.iv_d;
    public static final int tv_qiehuan_wifi = R.id.tv_qiehuan_wifi;
    public static final int recommond = R.id.recommond;
    public static final int biz_recycler = R.id.biz_recycler;
    public static final int jump_recycler = R.id.jump_recycler;
    public static final int gold_1_view = R.id.gold_1_view;
    public static final int gold_2_view = R.id.gold_2_view;
    public static final int gold_3_view = R.id.gold_3_view;
    public static final int lottery_view = R.id.lottery_view;
}
