package com.tz.gg.zz.lock.empty

/** The lock screen's news load state (callers name these three; the lock page acts on the third). */
enum class NewsState {
    EMPTY,
    ERROR,
    SUCCESS
}
