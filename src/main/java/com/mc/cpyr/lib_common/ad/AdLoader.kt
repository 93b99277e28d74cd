package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Banner ads of the game pages; no ad SDK answers here, so each request reports that none was filled. */
object AdLoader {
    fun loadAd(key: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdStatus) -> Unit) {
        callback(AdStatus.ERROR)
    }
}
