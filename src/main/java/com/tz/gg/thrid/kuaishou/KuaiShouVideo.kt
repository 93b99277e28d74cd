/*
 * Declares an ARouter service that opens a video for a context and ComponentRecord and returns its
 * VideoPage.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import common.module.shared.content.video.VideoPage
import app.recents.model.ComponentRecord

interface KuaiShouVideo : IProvider {

    fun openVideo(activity: Context, adp: ComponentRecord): VideoPage
}
