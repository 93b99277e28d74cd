/*
 * A router provider contract answering whether play is possible for a given context.
 */
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Play : IProvider {

  fun canPlay(context: Context): Boolean

}
