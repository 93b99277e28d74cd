/*
 * Drives the loader for one banner item with a consumer that records each reported status, and
 * idles the main looper so posted work runs before the asserts. The first test checks that a
 * no-fill load reports ERROR then LOAD_END, clears its timer and caches nothing for the item's
 * extra key, and that a later LOAD_FAILED dispatch adds no status. The second registers a filter
 * that matches the item and expects a lone ERROR.
 */
package ad.cache

import android.os.Looper
import ad.render.model.AdResult
import ads.banner.adapter.SettingsBase
import app.ad.functional.Transformer
import app.ad.functional.ValueConsumer
import app.ad.item.AdItem
import app.ad.item.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.vellafen.apiimpl.ad.entity.AdStatus as LoaderStatus

/** The loader state machine: a load goes through its group's queue to the SDK, which fills nothing. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val item = AdItem("home_banner", "banner", "cfg")

    /**
     * Builds a fresh loader on each call, and its consumer keeps only each result's status, in the
     * order received.
     */
    private fun load(statuses: MutableList<AdStatus>) =
        AdLoader(AdRequest(item.name), item, ValueConsumer<AdResult<AdRequest>> { statuses.add(it.status) })

    @Test
    fun noFillEndsTheLoadAndStopsItsTimer() {
        val statuses = mutableListOf<AdStatus>()
        val loader = load(statuses)
        loader.startLoad()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), statuses)
        assertNull(loader.timerJob)
        // the SDK load worker kept no native ad
        assertNull(AdCache.shared().findAds(item.extra))
        // each status reaches the caller once
        loader.dispatchStatus(LoaderStatus.LOAD_FAILED)
        assertEquals(2, statuses.size)
    }

    @Test
    fun aFilteredPositionFailsWithoutAsking() {
        val block = Transformer<AdItem, Boolean> { it == item }
        SettingsBase.instance.addFilter(block)
        val statuses = mutableListOf<AdStatus>()
        val loader = load(statuses)
        try {
            loader.startLoad()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // The filter is removed and the loader cancelled in finally, so the shared
            // SettingsBase.instance does not keep filtering this item after the test, even when
            // startLoad throws.
            SettingsBase.instance.flags.remove(block)
            loader.cancelTask()
        }
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}
