/*
 * Gives Java and Kotlin code one place to read layout ids from R.layout: ad templates, scene
 * pages, and lock, empty and unlock screens. Each field copies its id once, when the object is
 * first used.
 */
package app.ads.tabs.rx

/** The layouts of the feed's native-ad templates, the popup scenes' pages and list rows, and the lock-screen cards. */
object LayoutRes {
    @JvmField val nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text
    /**
     * MediaTemplateBinding inflates this layout; the _v variant below has no binding here.
     */
    @JvmField val nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p
    @JvmField val nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk
    @JvmField val nf_item_scenes_task = R.layout.nf_item_scenes_task
    /**
     * DataBinderMapperImpl binds this layout with PhraseWrongTipsBinding.
     */
    @JvmField val nf__layout_tab_news_feed_list = R.layout.nf__layout_tab_news_feed_list
    @JvmField val cs__layout_ad_cards = R.layout.cs__layout_ad_cards
    @JvmField val cs__layout_card_screen = R.layout.cs__layout_card_screen
    @JvmField val ec__layout_empty_screen = R.layout.ec__layout_empty_screen
    @JvmField val es_content_ad_view = R.layout.es_content_ad_view
    @JvmField val lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container
    @JvmField val lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container
    @JvmField val nf__ad_tmpl_media_v = R.layout.nf__ad_tmpl_media_v
    /**
     * Bound with NfIncNewsFeedListBinding, the list with its refresh layout.
     */
    @JvmField val nf__inc_news_feed_list = R.layout.nf__inc_news_feed_list
    @JvmField val nf_fragment_game_push = R.layout.nf_fragment_game_push
    @JvmField val nf_fragment_scenes = R.layout.nf_fragment_scenes
    /**
     * Inflated by DialogUnRedPacketBinding.
     */
    @JvmField val nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre
    @JvmField val nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre
    @JvmField val nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre
    @JvmField val nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk
    @JvmField val nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install
    /**
     * Inflated by FragmentScenesResultBinding.
     */
    @JvmField val nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result
    @JvmField val nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task
    @JvmField val ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video
    @JvmField val ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus
    @JvmField val ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1
}
