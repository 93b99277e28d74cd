package com.mc.cpyr.lib_common.utils

import android.media.MediaPlayer

/** The shared player of the gold sound. */
object SoundPlayer {
    var mediaPlayer: MediaPlayer? = null
}
