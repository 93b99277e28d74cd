package app.media.session

import android.content.Context
import app.ad.item.AdRequest

/** Page callbacks a news page registers under its tab key (FragmentRegistry.registerPage). */
interface LifecycleCallbacks {
    fun onCreate() {}
    fun onResume() {}
    fun onDestroy() {}
    fun onRelease() {}
    fun onVisibilityChanged(visible: Boolean) {}
    fun onBind(context: Context, item: MediaEntry) {}
    fun onUnbind(context: Context, item: MediaEntry) {}
    fun onEnter(context: Context, request: AdRequest) {}
}
