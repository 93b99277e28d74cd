package app.ad.resources

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.vellafen.apiimpl.ad.widget.AdImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The image loader the App sets up at its start loads through Glide: an ad image shows the empty icon while it loads. */
@RunWith(RobolectricTestRunner::class)
class ImageViewLoaderTest {
    @Test
    fun adImageShowsTheEmptyIconWhileItLoads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = AdImageView(activity)
        view.imageUrl = "file:///android_asset/ad/none.png"
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 100)
        try {
            assertEquals(0xFFE0E0E0.toInt(), (view.drawable as GradientDrawable).color!!.defaultColor)
        } finally {
            Glide.with(activity).clear(view)
        }
    }
}
