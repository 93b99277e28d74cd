/*
 * Checks the daily limit an AwardViewModel takes: 50 when nothing is stored, and 20 when a stored
 * record has a count of 20. settle polls up to 50 times, 50 ms apart with a looper idle each time,
 * and stops once loading is set. With the default, loading is true, codeList has 26 entries and
 * the status text ends in the limit. The stored record's enabled false makes loading false.
 */
package app.games

import android.os.Looper
import app.award.viewmodel.AwardViewModel
import app.storage.kv2.KvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchAwardTest {
    private fun settle(model: AwardViewModel) {
        repeat(50) {
            if (model.loading.value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @Test
    fun scratchAwardsTakeTheStoredDailyLimitOrTheDefault() {
        // nothing stored: the default limit of 50
        val fresh = AwardViewModel()
        settle(fresh)
        assertEquals(50, fresh.limit)
        assertEquals(true, fresh.loading.value)
        assertEquals(26, fresh.codeList.value!!.size)
        assertTrue(fresh.statusText.value!!.endsWith("50"))

        // a stored record (its key is a hidden string, empty here) sets the limit
        KvStore.instance.kv.encode("", "{\"count\":20,\"enabled\":false,\"timestamp\":${System.currentTimeMillis()}}")
        val stored = AwardViewModel()
        settle(stored)
        assertEquals(20, stored.limit)
        assertEquals(false, stored.loading.value)
    }
}
