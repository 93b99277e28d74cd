/*
 * A router provider contract that exposes a single doWork operation with no arguments.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider: IProvider {

  fun doWork()

}
