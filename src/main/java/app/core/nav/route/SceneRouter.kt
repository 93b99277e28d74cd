package app.core.nav.route

import android.content.Context
import app.scenes.landing.RouteType
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a scene's page by its route; ARouter refuses a path it does not know (an empty one included). */
object SceneRouter {
    fun navigate(context: Context, path: String, type: RouteType) {
        runCatching { ARouter.getInstance().build(path).withInt("route_type", type.ordinal).navigation(context) }
            .onFailure { it.printStackTrace() }
    }
}
