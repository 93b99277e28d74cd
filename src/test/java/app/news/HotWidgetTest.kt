/*
 * Drives the hot-search parts as the app starts them: HotWidgetProvider and its cache,
 * HotInputActivity, HotNewsActivity with its HotNewsFragment and view model, HotNewsWorker under
 * WorkManager, and NewsDetailActivity. Activities are built with Robolectric, and asynchronous
 * work is pumped by polling the main looper. The widget and worker tests share state through
 * HotWidgetProvider.getCache(): the input page sets its title and the worker moves its page
 * counter.
 */
package app.news

import app.ad.functional.Result2
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.feature.hot.ui.input.listeners.HotNewsFragment
import app.media.session.MediaEntry
import app.nav.fragment.FragmentRegistry
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.detail.NewsDetailActivity
import cn.vxandroidqgx.enctsalloy.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-search widget, its input page, the hot page, its worker and the article page, opened as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Polls for up to 10 seconds and idles the main looper each round so posted callbacks and
     * LiveData updates run. It does not assert, so callers check the outcome themselves.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun hotInputSavesTheWordAndTheWidgetShowsIt() {
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Registers a widget instance so the provider has an id to update and getViewFor can
        // return its views.
        val widgetId = widgets.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)

        val page = Robolectric.buildActivity(HotInputActivity::class.java).setup().get()
        page.binding.searchInput.setText("weather")
        page.binding.searchButton.performClick()

        // Clicking search finishes the page, stores the word as the cache title and puts it into
        // the widget's hot_search_tv.
        assertTrue(page.isFinishing)
        assertEquals("weather", HotWidgetProvider.getCache().title)
        assertEquals("weather", widgets.getViewFor(widgetId).findViewById<TextView>(R.id.hot_search_tv).text.toString())
    }

    @Test
    fun hotPageShowsItsRetryViewWhenTheListCannotLoad() {
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null) // no Baidu config: the loader answers code 1
        val page = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()

        // The load completes after later main-looper turns, so the error view shows only after
        // polling, and by then refreshing must have stopped.
        waitFor { fragment.binding.errorLayout.errorView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.errorLayout.errorView.visibility)
        assertFalse(fragment.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun aNewRequestToTheOpenHotPageShowsItsOwnEntry() {
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        // the entry's extra key is a hidden string (empty here)
        val page = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(context, HotNewsActivity::class.java).putExtra("", "widget")).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // newIntent delivers a second intent to the running activity, and the last HotNewsFragment
        // must carry the new entry value in its arguments.
        page.newIntent(Intent(context, HotNewsActivity::class.java).putExtra("", "search"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = page.get().supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().last()
        assertEquals("search", shown.requireArguments().getString(""))
    }

    @Test
    fun morePostsAreAddedToTheShownList() {
        FragmentRegistry.instance.navCallbacks.value = Result2(1, "", null)
        val page = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<HotNewsFragment>().single()
        // Waits for the first load to end so its result cannot overwrite the values set below.
        waitFor { !fragment.binding.refreshLayout.isRefreshing }
        // Posting one item as the first list gives the adapter a baseline count to compare
        // against.
        fragment.viewModel.hotNewsLiveData.value = Result2(0, "", listOf(MediaEntry()))
        var notified = false
        fragment.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified = true }
        })
        val shown = fragment.adapter.itemCount

        // A value on moreNewsLiveData must grow the shown list and notify through onChanged,
        // rather than leave the count unchanged.
        fragment.viewModel.moreNewsLiveData.value = Result2(0, "", listOf(MediaEntry()))
        assertTrue(fragment.adapter.itemCount > shown)
        assertTrue(notified)
    }

    @Test
    fun widgetWorkerRefreshesTheListAndSchedulesTheNextRun() {
        // SynchronousExecutor runs work on the calling thread, so the worker finishes inside the
        // test driver call.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val work = WorkManager.getInstance(context)
        val name = HotNewsWorker::class.java.name
        // Starting from page 1 makes the worker's step visible, because after one run the cache
        // reads 2.
        HotWidgetProvider.getCache().page = 1
        // onEnabled enqueues unique work named after the worker class, so one WorkInfo exists at
        // first.
        HotWidgetProvider().onEnabled(context)
        val first = work.getWorkInfosForUniqueWork(name).get().single().id

        // Marking the initial delay as met runs the worker, which then enqueues its next run under
        // the same unique name with a new id.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(first)
        waitFor { work.getWorkInfosForUniqueWork(name).get().any { it.id != first && it.state == WorkInfo.State.ENQUEUED } }

        assertEquals(2, HotWidgetProvider.getCache().page) // no list from the stand-in: page 2, nothing kept
        assertTrue(work.getWorkInfosForUniqueWork(name).get().any { it.id != first && it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun articlePageLoadsItsLinkAndClosesWithoutOne() {
        // The URL is only handed to the shadow WebView, which records it as the last loaded URL.
        val url = "http://localhost/news/1.html"
        // the page's extra keys are hidden strings (all empty), so one extra carries the link
        val intent = Intent(context, NewsDetailActivity::class.java).putExtra("", url)
        val page = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)

        // Built with no intent extras, the page finishes itself during setup.
        val empty = Robolectric.buildActivity(NewsDetailActivity::class.java).setup().get()
        assertTrue(empty.isFinishing)
    }
}
