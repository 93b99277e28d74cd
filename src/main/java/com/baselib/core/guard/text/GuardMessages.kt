package com.baselib.core.guard.text

/**
 * The texts a content guard logs and shows when it holds a tab back. Each is a hidden string in the first commit
 * (stripped: no bytes), given back undecoded, as the other hidden-string helpers do.
 */
object GuardMessages {
    private fun hidden(): String = String(byteArrayOf(), Charsets.UTF_8)

    @JvmStatic
    fun primaryDetail(): String = hidden()

    @JvmStatic
    fun secondaryDetail(): String = hidden()

    @JvmStatic
    fun tertiaryDetail(): String = hidden()

    @JvmStatic
    fun blockedMessage(): String = hidden()
}
