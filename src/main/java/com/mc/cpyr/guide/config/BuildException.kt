/*
 * Runtime exception whose localized message is a decoded prefix followed by the mutable detail
 * message.
 */
package com.mc.cpyr.guide.config

import app.crypto.codec.XorBase64Decoder

/**
 * Build 配置异常类。
 */
class BuildException(var mDetailMessage: String) : RuntimeException() {

    /**
     * 序列化版本 UID。
     */
    private val serialVersionUID = 6208777692136933357L

    /**
     * Reads mDetailMessage on each call, so later reassignments show up.
     */
    override fun getLocalizedMessage(): String {
        return XorBase64Decoder.decode(byteArrayOf(), 223) + mDetailMessage
    }
}
