/*
 * Builds a real RecyclerView inside a Robolectric activity, backed by a TypedItemAdapter that
 * routes its rows to NativeAdAdapter. It lays the list out so that its single row gets bound,
 * drains the main looper, and then checks both the statuses the adapter reported and the bound
 * row's ad container.
 */
package app.ad.feed.nativead

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.functional.ValueConsumer
import app.list.adapter.TypedItemAdapter
import app.ui.pair.KeyValue
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Native ad in a list: the ad row asks for its ad once; with no fill the row stays empty and the list hears the error. */
@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    @Test
    fun adRowWithNoFillStaysEmpty() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val adapter = TypedItemAdapter()
        // Registering under Any::class.java sends every row, including the KeyValue below, to the
        // native ad binder, and every status it reports lands in statuses.
        adapter.register(Any::class.java, NativeAdAdapter(activity, ValueConsumer { statuses.add(it) }))
        val row = KeyValue("feed_native", null)
        adapter.setData(listOf(row))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // A RecyclerView binds no rows until it is measured and laid out; the 480 by 800 box
        // leaves room for the one row.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(statuses.contains(AdStatus.ERROR))
        val adLayout = list.getChildAt(0).findViewById<FrameLayout>(app.ad.feed.R.id.item_ad_layout)
        // No child in item_ad_layout means no ad view was ever added to the row.
        assertEquals(0, adLayout.childCount)
    }
}
