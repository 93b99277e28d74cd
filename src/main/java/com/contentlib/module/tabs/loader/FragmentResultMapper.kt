package com.contentlib.module.tabs.loader

import androidx.fragment.app.Fragment
import common.module.shared.content.video.VideoPage
import io.reactivex.rxjava3.functions.Function

/** A video page to the fragment that shows it. */
object FragmentResultMapper : Function<VideoPage, Fragment> {
    override fun apply(page: VideoPage): Fragment = page.createFragment()
}
