package app.router.core.launcher.api

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The app's page router: a page by its route path, through ARouter. */
class Router private constructor() {
    fun route(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        @JvmStatic
        fun create(): Router = Router()
    }
}
