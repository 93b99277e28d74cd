/*
 * Holds one news item, with Gson filling each field from its one-letter JSON key. imageUrls is
 * null when no image string came.
 */
package com.vellafen.apiimpl.news.entity

import com.google.gson.annotations.SerializedName

/** A 360 news item (same JSON as app.ads.tabs.rx.Post). */
class News {
    @SerializedName("t")
    var title: String = ""

    @SerializedName("f")
    var from: String = ""

    @SerializedName("p")
    var timestamp: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("i")
    var images: String = ""

    val imageUrls: List<String>?
        get() = images.takeIf { it.isNotEmpty() }?.split(*charArrayOf())
}
