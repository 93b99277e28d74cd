package app.media.session

import android.content.Context
import app.ad.item.AdRequest

/** Page callbacks a news page registers under its tab key (FragmentRegistry.registerPage). */
interface LifecycleCallbacks {
    fun onCreate() {}
    fun onResume() {}
    fun onDestroy() {}
    fun onRelease() {}
    fun cancel() {}
    fun onVisibilityChanged(visible: Boolean) {}
    fun onBind(context: Context, item: MediaEntry) {}
    fun onUnbind(context: Context, item: MediaEntry) {}
    fun onEnter(context: Context, request: AdRequest) {}
    fun onSwitch(context: Context, request: AdRequest) {}
    fun onUnbind(context: Context, request: AdRequest) {}
    fun onExit(context: Context, item: MediaEntry) {}
    // Ad-slot events in the page's list (CpuClickDispatcher)
    fun onAdShown(context: Context, request: AdRequest) {}
    fun onAdClicked(context: Context, request: AdRequest) {}
    fun onAdClosed(context: Context, request: AdRequest) {}
}
