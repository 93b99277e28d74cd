package app.web

import android.app.Activity
import android.widget.RelativeLayout
import app.androiddata.AndroidDataActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidDataPageTest {
    @Test
    fun guideOpensAndClosesOnATap() {
        val page: Activity = Robolectric.buildActivity(AndroidDataActivity::class.java).setup().get()
        // the guide's text, its highlighted part and colour are hidden strings (the colour falls back to none)
        assertFalse(page.isFinishing)
        page.findViewById<RelativeLayout>(app.resources.base.R.id.root_layout).performClick()
        assertTrue(page.isFinishing)
    }
}
