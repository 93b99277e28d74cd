package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** 360 news API answer (same JSON as app.ads.tabs.rx.ApiResponse reads). */
open class HttpResponse<T> {
    @SerializedName("errno")
    var errno: Int = -1

    @SerializedName("data")
    var data: T? = null
}
