package com.tz.gg.zz.nfs.baidu.api

/** A Baidu content request that failed, with the SDK's message. */
class BaiduAdException(message: String) : Exception(message)
