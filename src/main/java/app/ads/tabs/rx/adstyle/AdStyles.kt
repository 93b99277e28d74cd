package app.ads.tabs.rx.adstyle

/** The render styles a feed ad is drawn in, one picked at random: 3 is the image-text template, others the media one. */
object AdStyles {
    val styles = ads.nativetemplate.view.ViewTypes.Types
}

internal typealias DefaultAdRender = ads.nativetemplate.view.MediaTemplateView
internal typealias AlternateAdRender = ads.nativetemplate.view.ImageTextTemplateView
