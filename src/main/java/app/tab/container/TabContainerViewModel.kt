/*
 * Turns a tab id into a Fragment wrapped in a LoadResult with code 0 on success and 1 on failure.
 * The tab is looked up in TabRepository, and its type picks a loader branch. Each branch yields an
 * Observable<Fragment>, so a rejected tab becomes an error stream instead of a thrown exception.
 * The method then suspends on the first emission, and the try/catch maps success, an empty stream
 * and any error to one result shape. The view model keeps no state between calls.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import app.ad.functional.Result2 as LoadResult
import app.core.di.AppComponentHolder as AppComponents
import com.baselib.core.app.base.common.TabHostActivity
import com.baselib.core.app.tools.log.Logger
import com.baselib.core.guard.text.GuardMessages
import app.analytics.gate.EventThrottle as ContentGuard
import com.contentlib.module.config.flags.ConfigFlags
import com.contentlib.module.tabs.loader.DefaultTabLoader
import com.contentlib.module.tabs.loader.FragmentResultMapper
import com.contentlib.module.tabs.loader.KuaiShouTabLoader
import com.contentlib.module.tabs.loader.KuaiShouVideoMapper
import com.contentlib.module.tabs.store.repo.TabRepository
import com.textkit.codec.core.util.TextDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.rx3.awaitFirstOrNull

import com.mc.cpyr.lib_common.base.BaseViewModel
import lib.strings.StringDecoder

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }

    /**
     * Suspends until the chosen stream emits, completes or fails, so it must run in a coroutine.
     * An unknown tabId returns code 1 at once and never builds a loader.
     */
    suspend fun loadDataSync(activity: FragmentActivity, tabId: String): LoadResult<Fragment> {
        val navWrapper = TabRepository.findTab(tabId) ?: return LoadResult(
            1, TextDecoder.decode(byteArrayOf(), 84))

        // Types are compared by string equality against the two branch keys. Any other type goes
        // to the else branch as an error stream, which the catch below turns into code 1.
        val task: Observable<Fragment> = when (navWrapper.type) {

            TextDecoder.decode(byteArrayOf(), 162) -> {
                // The first branch only works from a TabHostActivity. Any other activity gets the
                // error stream at the end of this branch.
                if (activity is TabHostActivity) {
                    val loader = KuaiShouTabLoader(activity, navWrapper)
                    // The checks run in a fixed order, and the first failing one decides the
                    // error. A null tab gives a NullPointerException, a tab of the wrong type
                    // gives an IllegalStateException, and then come the three ContentGuard checks.
                    // The video service is looked up only after all of these pass.
                    val loaderTab = loader.tab
                    // Both decode loops below share this starting index, but each call runs at
                    // most one of those branches.
                    var index = 29
                    if (loaderTab == null) {
                        Logger.log(TextDecoder.decode(byteArrayOf(), 12))
                        val bytes = byteArrayOf()
                        // decode the message in place: each byte is XOR-chained with the one before it
                        while (index >= 1 && index < bytes.size) {
                            val previous = index - 1
                            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (102 xor bytes[0].toInt()).toByte()
                        Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (loaderTab.type != StringDecoder.decode(byteArrayOf(), 206)) {
                        Logger.log(TextDecoder.decode(byteArrayOf(), 156) + loaderTab.type)
                        val bytes = byteArrayOf()
                        // decode the message in place: each byte is XOR-chained with the one before it
                        while (index >= 1 && index < bytes.size) {
                            val previous = index - 1
                            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (102 xor bytes[0].toInt()).toByte()
                        Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else if (ContentGuard.isPrimaryRestricted(AppComponents.baseAppComponent.context())) {
                        ContentGuard.markPrimaryRestricted(4)
                        Logger.log(TextDecoder.decode(byteArrayOf(), 14) + GuardMessages.primaryDetail())
                        Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                    } else if (ContentGuard.isSecondaryRestricted()) {
                        ContentGuard.markSecondaryRestricted(4)
                        Logger.log(StringDecoder.decode(byteArrayOf(), 133) + GuardMessages.secondaryDetail())
                        Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                    } else if (ContentGuard.isTertiaryRestricted()) {
                        ContentGuard.markTertiaryRestricted(4)
                        Logger.log(TextDecoder.decode(byteArrayOf(), 41) + GuardMessages.tertiaryDetail())
                        Observable.error(IllegalStateException(GuardMessages.blockedMessage()))
                    } else {
                        // navigation() returns an untyped object. The safe cast turns a missing
                        // route or a route of another type into null, which becomes an error
                        // instead of a ClassCastException.
                        val router = ARouter.getInstance()
                        val video = router.build(StringDecoder.decode(byteArrayOf(), 87)).navigation()
                            as? KuaiShouVideo
                        if (video == null) {
                            Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 97)))
                        } else {
                            // The tab is emitted once, and observeOn moves both map steps onto the
                            // loader's scheduler. The first map turns the tab into video data, and
                            // the second turns that into the Fragment.
                            Observable.just(loaderTab)
                                .observeOn(loader.component.schedulers.scheduler())
                                .map(KuaiShouVideoMapper(loader, video))
                                .map(FragmentResultMapper)
                        }
                    }
                } else {
                    Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 179)))
                }
            }

            StringDecoder.decode(byteArrayOf(), 201) -> {
                // When ConfigFlags reports blocked, the default loader is never built.
                if (ConfigFlags.isBlocked()) {
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 5)))
                } else {
                    DefaultTabLoader(navWrapper, activity, true, false).load()
                }
            }

            else -> Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 108)))
        }

        // awaitFirstOrNull rethrows a stream error as an exception, so every error branch above
        // ends up in this catch.
        try {
            // Returning from inside let leaves loadDataSync directly with code 0.
            task.awaitFirstOrNull()?.let { fragment ->
                return LoadResult(0, StringDecoder.decode(byteArrayOf(), 72), fragment)
            }
            // Reached only when the stream completes without emitting a fragment.
            return LoadResult(1, TextDecoder.decode(byteArrayOf(51, 49, 88, 49, 72, 97, 65, 100, 43, 70, 122, 116, 66, 98, 69, 85, 10), 58))
        } catch (throwable: Throwable) {
            // The stack trace is printed, but the caller only gets code 1 with a fixed message and
            // never sees the original error.
            throwable.printStackTrace()
            return LoadResult(1, TextDecoder.decode(byteArrayOf(), 31))
        }
    }

}
