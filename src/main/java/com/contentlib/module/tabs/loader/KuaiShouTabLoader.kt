package com.contentlib.module.tabs.loader

import android.content.Context
import app.config.model2.TabSettings
import com.baselib.core.app.base.common.TabHostActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** Loads a Kuaishou video tab inside its host activity: the tab's settings and the scheduler its page is made on. */
class KuaiShouTabLoader(val activity: TabHostActivity, val tab: TabSettings.TabInfo?) {
    val context: Context get() = activity as Context

    val component = Component()

    class Component {
        val schedulers = Schedulers()
    }

    class Schedulers {
        /** Pages are made on the main thread. */
        fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
    }
}
