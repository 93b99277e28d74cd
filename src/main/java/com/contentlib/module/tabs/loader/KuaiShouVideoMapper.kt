package com.contentlib.module.tabs.loader

import app.config.model2.TabSettings
import app.recents.model.ComponentRecord
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import common.module.shared.content.video.VideoPage
import io.reactivex.rxjava3.functions.Function

/** A Kuaishou tab's settings to its video page, opened by the video provider. */
class KuaiShouVideoMapper(val loader: KuaiShouTabLoader, val video: KuaiShouVideo) : Function<TabSettings.TabInfo, VideoPage> {
    override fun apply(tab: TabSettings.TabInfo): VideoPage =
        video.openVideo(loader.context, ComponentRecord(tab.sdkAppid, tab.sdkCode, tab.promoteId))
}
