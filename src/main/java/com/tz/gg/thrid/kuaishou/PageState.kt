package com.tz.gg.thrid.kuaishou

/** States of a Kuaishou content page, as its page listener reports them. */
enum class PageState { ENTER, RESUME, PAUSE, LEAVE }
