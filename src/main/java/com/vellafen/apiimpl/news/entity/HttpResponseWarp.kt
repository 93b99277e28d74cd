package com.vellafen.apiimpl.news.entity

/** 360 news list answer: data holds a [DataWrap] (same JSON as app.ads.tabs.rx.ApiListResponse). */
class HttpResponseWarp<T> : HttpResponse<DataWrap<T>>()
