/*
 * Runs three renderers over the same kind of ad data. Each gets a fresh parent, media view and
 * impression callback, creates its view, is put on screen through setContentView, and then has its
 * text views walked recursively. Each must show the title and the call-to-action text and report
 * exactly one impression. All but MiniTileHolder must place the media view inside a container
 * whose parent is the returned view.
 */
package ads.render.views

import ad.render.model.NativeAdData
import ad.render.view.NativeAdRenderer
import ads.render.views.variants.CardBtnImageHolder
import ads.render.views.variants.MiniTileHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.functional.PairConsumer
import jalveza.template.JalveZaImageTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Native-ad templates: each binds the ad's texts and media into its layout and reports the impression once shown. */
@RunWith(RobolectricTestRunner::class)
class NativeAdRendererTest {

    @Test
    fun templatesBindTheAdAndReportTheImpression() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (renderer in listOf<NativeAdRenderer>(CardBtnImageHolder(), MiniTileHolder(), JalveZaImageTextView())) {
            val parent = FrameLayout(activity)
            val media = View(activity)
            // Title, Open and the media view are the only arguments the asserts below read.
            val ad = NativeAdData(1, "Title", "Body", media, 0, null, "Open", "", null)
            val shown = mutableListOf<List<View>>()
            ad.impressionCallback = PairConsumer<ViewGroup, List<View>> { _, views -> shown.add(views) }

            val view = renderer.createView(activity, parent, ad)
            parent.addView(view)
            activity.setContentView(parent)

            val texts = mutableListOf<String>()
            // A depth-first walk that gathers the text of every TextView under the given view.
            fun collect(v: View) {
                if (v is TextView) texts.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(view)
            assertTrue(texts.containsAll(listOf("Title", "Open")))
            assertEquals(1, shown.size)
            // The media view must sit exactly two levels below the template's root view.
            if (renderer !is MiniTileHolder) assertSame(view, (media.parent as View).parent)
        }
    }
}
