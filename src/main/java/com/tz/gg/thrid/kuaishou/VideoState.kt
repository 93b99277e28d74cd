package com.tz.gg.thrid.kuaishou

/** States of a video in a Kuaishou content page, as its video listener reports them. */
enum class VideoState { START, PAUSED, RESUME, COMPLETED, ERROR }
