/*
 * Singleton function object whose invocation does nothing, usable wherever a () -> Unit is
 * expected.
 */
package com.tz.gg.zz.utils

object ClipBoardHelperCheckAndroidVer2 : () -> Unit {

    override fun invoke() {
        // No-op.
    }
}
