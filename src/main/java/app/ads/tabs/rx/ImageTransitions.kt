package app.ads.tabs.rx

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The feed images' fade-in when they load. */
object ImageTransitions {
    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
