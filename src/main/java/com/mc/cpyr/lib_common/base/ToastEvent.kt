package com.mc.cpyr.lib_common.base

/** A message a game page shows as a toast. */
class ToastEvent(val message: String)
