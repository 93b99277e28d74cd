/*
 * Adds no behaviour of its own and takes everything from BaseFileProvider.
 */
package com.tz.gg.zz.adsmodule

import support.content.provider.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
