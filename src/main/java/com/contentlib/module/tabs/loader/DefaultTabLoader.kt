package com.contentlib.module.tabs.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.model2.TabSettings
import app.nav.fragment.NavigationRouter
import io.reactivex.rxjava3.core.Observable

/**
 * Loads a default (non-SDK) content tab: the news page the app's fragment router makes for the tab's channel
 * ([TabSettings.TabInfo.sdkCode]). [cached]/[prefetch]: whether the page may come from the cache, be made ahead.
 */
class DefaultTabLoader(
    val tab: TabSettings.TabInfo,
    val activity: FragmentActivity,
    val cached: Boolean,
    val prefetch: Boolean
) {
    fun load(): Observable<Fragment> = Observable.fromCallable {
        NavigationRouter.instance.createFragment(0, tab.sdkCode) ?: throw NullPointerException(tab.type)
    }
}
