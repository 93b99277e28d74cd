/*
 * Handles an incoming link intent by reading its URI path and routing on it. A null URI or empty
 * path is reported and the activity closes. A path with at least three segments is matched against
 * DeepLinkAd positions: a match opens an ARouter destination with the position and the next
 * segment as string extras, and no match is logged. Either way the activity then closes. Shorter
 * paths go to RouteRegistry, whose callback sets a route flag and navigates when it receives a
 * non-empty route.
 */
package deeplink

import app.common.lib.core.util.log.Logger
import app.base.kit.page.activity.DialogUnRedPacketBinding
import app.base.kit.page.flag.RouteFlags
import app.router.registry.RouteRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd

class DeepLinkActivity : DialogUnRedPacketBinding() {

    companion object {}

    override fun setup() {
        val uri = this.intent.data
        val path = uri?.path

        // With a null URI or an empty path there is nothing to route, so the activity reports and
        // closes.
        if (path.isNullOrEmpty()) {
            Logger.writer(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 238))
                .report(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 40))
            finish()
            return
        }


        Logger.writer(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 238))
            .append(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 27) + path)

        val pathSegments = path.split(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 244))
        // A size of three or more guarantees that indexes 1 and 2 exist. Segment 0 is whatever
        // comes before the first delimiter.
        if (pathSegments.size >= 3) {
            Logger.writer(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 238))
                .append(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 26) +
                        pathSegments[1] +
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 40) +
                        pathSegments[2]
                )

            // Segment 1 must equal a position exactly, and the first matching enum entry wins.
            val ad = DeepLinkAd.values().firstOrNull { it.position == pathSegments[1] }
            if (ad != null) {
                ARouter.getInstance()
                    .build(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 54))
                    .withString(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 15), ad.position)
                    .withString(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 246), pathSegments[2])
                    .navigation()
                // Returning after finish stops the route-registry fallback below from also
                // running.
                finish()
                return
            } else {
                Logger.writer(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 238))
                    .append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 80) + path)
                finish()
                return
            }
        }

        //尝试路由匹配
        RouteRegistry.instance.navigate(path) {
            // Only a non-empty route is flagged and navigated. Otherwise this block never calls
            // finish.
            if (it.isNotEmpty()) {
                RouteFlags.instance.setFlag(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 26),
                    true
                )
                with(ARouterContext(this)) {
                    val router = routes.build(it)
                    // finish is called before navigation, which is launched from the base context.
                    finish()
                    router.navigation(this.baseContext)
                }
            }
        }
    }
}
