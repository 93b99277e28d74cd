package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName
import text.codec.StringDecoder

/** A 360 news channel (same JSON and status rule as app.ads.tabs.rx.ItemStatus). */
class NewsCate {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("c")
    var c: String = ""

    @SerializedName("status")
    var status: String = ""

    val available: Boolean
        get() = status == StringDecoder.decode(byteArrayOf(), 137)
}
