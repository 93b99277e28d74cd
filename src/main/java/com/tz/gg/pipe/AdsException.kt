package com.tz.gg.pipe

/** An ad-pipe failure with its code (a flow step with no page, an ad not ready, ...). */
class AdsException(val code: Int, message: String) : Exception(message)
