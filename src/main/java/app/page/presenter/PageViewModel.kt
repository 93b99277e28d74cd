/*
 * Holds the page, progress, slot lists and dialog messages as LiveData, and saves a page as JSON
 * through ObservableEngine on the IO scheduler. refresh uses the page's createdAt to choose
 * between the current page and a new default one, then passes the choice to persist. persist
 * tracks its subscription with addDisposable and logs either success or the error message.
 */
package app.page.presenter

import O0OO000.oO00o0.ooOooOoO
import com.mc.cpyr.lib_common.base.BaseViewModel
import app.animation.overlay.DateUtils
import app.core.di.baseAppComponent
import app.core.log.Logger
import app.core.storage.Disposer
import app.core.storage.ObservableEngine
import app.cache.config.CacheConfig
import app.cache.init.Bootstrap
import app.analytics.gate.WeightedPicker
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class PageViewModel : BaseViewModel() {

    /**
     * Bootstrap is created only when state is first read.
     */
    val stateHolder: Lazy<Bootstrap> = lazy { Bootstrap() }

    val page = MutableLiveData<CacheConfig?>()
    val progress = MutableLiveData<Int?>()
    val ranges = MutableLiveData<List<CacheConfig.Slot?>?>()

    val messages = MutableLiveData<WeightedPicker.ConfirmDialog<ooOooOoO>>()

    val state: Bootstrap
        get() = stateHolder.value

    val view: Logger.LogWriter
        get() = Logger.forTag(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 212))

    fun refresh() {
        val page = page.value
        // With no page set, a null createdAt is passed to isDifferentDay.
        if (DateUtils.isDifferentDay(page?.createdAt)) {
            persist(createDefaultPage())
        } else {
            persist(this.page.value)
        }
    }

    fun persist(page: CacheConfig?) {
        // refresh can pass null here when no page is set and isDifferentDay returns false; in that
        // case nothing is written.
        if (page == null) return

        val json = baseAppComponent.gson().toJson(page)
        // Resolves the lazy state holder before the write is issued
        val state = state

        addDisposable(
            ObservableEngine.getInstance().put(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 255), json)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe({ _: Disposer? ->
                    view.info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 225))
                }, { error: Throwable? ->
                    view.error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 75) + error!!.message)
                })
        )
    }

    fun createDefaultPage(): CacheConfig {
        // Builds three slots whose first and third arguments are 1–5, 5–10 and 10–15, each with 0
        // and false. Every call builds a new list.
        val defaultRanges = ArrayList<CacheConfig.Slot>().apply {
            add(CacheConfig.Slot(1, 0, 5, false))
            add(CacheConfig.Slot(5, 0, 10, false))
            add(CacheConfig.Slot(10, 0, 15, false))
        }
        return CacheConfig(false, 0, 0, 0L, defaultRanges, 15)
    }
}
