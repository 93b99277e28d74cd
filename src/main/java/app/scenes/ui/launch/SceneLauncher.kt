package app.scenes.ui.launch

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a scene's page by its route with the landing popup it comes from; ARouter refuses an unknown (or empty) path. */
fun Context.startScene(path: String, source: Int) {
    runCatching { ARouter.getInstance().build(path).withInt("source", source).navigation(this) }
        .onFailure { it.printStackTrace() }
}
