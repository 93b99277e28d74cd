/*
 * A router provider contract for reading and toggling keep-alive and for obtaining a Callback2.
 */
package com.tz.gg.pipe.kl

import app.bridge.router.Callback2
import com.alibaba.android.arouter.facade.template.IProvider

interface KL: IProvider {

  fun isKeepAlive(): Boolean

  fun setKeepAlive(enable: Boolean)

  fun getWakeLock(): Callback2

}
