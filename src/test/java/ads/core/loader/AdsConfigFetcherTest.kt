package ads.core.loader

import ads.guard.TaskRequest
import androidx.room.Room
import app.base.data.db.throttle.ThrottleDatabase
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad-config fetch throttle on its Room records: a fetch within the interval (120 s by default) since the last one is refused with AdsException 152. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigFetcherTest {
    @Test
    fun fetchWithinTheIntervalIsRefusedAndTheCounterIsKept() = runBlocking {
        val request = TaskRequest("config")
        AdsConfigFetcher.fetchConfig(request) // no record yet: lets the fetch through

        assertEquals(3, AdsConfigFetcher.loader.awaitRetry(3))
        assertEquals(3, AdsConfigFetcher.loader.readRetryCount())

        // the last fetch's time as a fetch would record it (the record key is a hidden, empty string)
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ThrottleDatabase::class.java, "throttle.db").build()
        db.openHelper.writableDatabase.execSQL("UPDATE throttle SET timestamp = ? WHERE `key` = ?", arrayOf<Any?>(System.currentTimeMillis(), ""))
        db.close()
        val error = runCatching { AdsConfigFetcher.fetchConfig(request) }.exceptionOrNull()
        assertEquals(152, (error as AdsException).code)
    }
}
