package app.ads.tabs.rx

/** The layouts of the feed's native-ad templates. */
object LayoutRes {
    val nf__ad_tmpl_image_text get() = R.layout.nf__ad_tmpl_image_text
    val nf__ad_tmpl_media_p get() = R.layout.nf__ad_tmpl_media_p
}
