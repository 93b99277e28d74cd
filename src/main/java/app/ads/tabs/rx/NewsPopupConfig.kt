package app.ads.tabs.rx

// The popup scenes' icons (the news module's drawables, read under this name).
object NewsPopupConfig {
    @JvmField val news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w
    @JvmField val news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm
    @JvmField val news_tp_pop_wifi = R.drawable.news_tp_pop_wifi
    @JvmField val img_pop_phone_screen = R.drawable.img_pop_phone_screen
    @JvmField val news_icon_pop_wechat = R.drawable.news_icon_pop_wechat
    @JvmField val news_icon_pop_qq = R.drawable.news_icon_pop_qq
}
