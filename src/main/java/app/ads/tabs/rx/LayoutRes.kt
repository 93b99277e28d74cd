package app.ads.tabs.rx

/** The layouts of the feed's native-ad templates and the popup scenes' list rows. */
object LayoutRes {
    val nf__ad_tmpl_image_text get() = R.layout.nf__ad_tmpl_image_text
    val nf__ad_tmpl_media_p get() = R.layout.nf__ad_tmpl_media_p
    val nf_item_scenes_pre_apk get() = R.layout.nf_item_scenes_pre_apk
    val nf_item_scenes_task get() = R.layout.nf_item_scenes_task
    val nf__layout_tab_news_feed_list get() = R.layout.nf__layout_tab_news_feed_list
}
