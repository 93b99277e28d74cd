/*
 * Thin wrappers over ARouter that open a route with one string extra. Some functions fix the route
 * from a decoded constant, and one lets the caller change the Postcard before navigation starts.
 */
package app.core.nav.gate

import android.content.Context
import app.crypto.codec.text.impl.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun navigateWithParamAndCallback(
    context: Context,
    route: String,
    value: String,
    block: (Postcard) -> Unit,
) {
    val card = ARouter.getInstance().build(route)
        .withString(StringDecoder.decode(ByteArray(0), 30), value)
    // The caller's block runs before navigation, so any extras or flags it adds to the Postcard
    // are in place when the route opens.
    block.invoke(card)
    card.navigation(context)
}

fun navigateToPath(context: Context, path: String) {
    navigateWithParam(context, oO00o0.oOO0OO00.oO0oOO0O.oooooooo(ByteArray(0), 79), path)
}

fun navigateToService(context: Context, service: String) {
    navigateWithParam(context, StringDecoder.decode(ByteArray(0), 188), service)
}

fun navigateWithParam(
    context: Context,
    route: String,
    value: String,
) {
    ARouter.getInstance().build(route)
        .withString(StringDecoder.decode(ByteArray(0), 209), value)
        .navigation(context)
}

fun navigateWithCallback(
    context: Context,
    value: String,
    block: (Postcard) -> Unit,
) {
    // Same as navigateWithParamAndCallback, but with a fixed decoded route.
    navigateWithParamAndCallback(
        context,
        StringDecoder.decode(ByteArray(0), 6),
        value,
        block,
    )
}
