package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** The list inside a 360 news answer (same JSON as app.ads.tabs.rx.ResourceWrapper). */
class DataWrap<T> {
    @SerializedName("res")
    var data: T? = null

    @SerializedName("version")
    var version: String = ""
}
