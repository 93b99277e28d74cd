package com.mc.cpyr.lib_common.utils

/** The reward game a deep link opens. */
enum class Model {
    LOTTERY, PHRASE, SCRATCH
}
