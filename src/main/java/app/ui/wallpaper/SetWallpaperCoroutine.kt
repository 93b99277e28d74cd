/*
 * Checks on ConfigScope's dispatcher whether RouterDelegate is enabled, then either initialises it
 * with this fragment's context or calls onWallpaperEnabled.
 */
package app.ui.wallpaper

import app.config.ConfigScope
import app.router.api.RouterDelegate
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext

suspend fun WallPaperFragment.setWallpaperCoroutine(){
    val hasInit = withContext(ConfigScope.dispatcher) {
        RouterDelegate.isEnabled()
    }
    if (!hasInit) {
        RouterDelegate.init2(requireContext())
    } else {
        onWallpaperEnabled()
    }

}
