/*
 * Draws a 300 by 150 ScratchView into a bitmap and reads its pixels. Before any touch, the point
 * (150, 75) shows the cover colour. After a drag along y 75 from x 120 to 200, that point shows
 * the prize colour, while the corner (10, 10) keeps the cover. One test drags in a single jump,
 * one in two-pixel steps, and one uses a platform theme, where the cover still shows.
 */
package app.games

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import cn.vxandroidqgx.enctsalloy.R
import com.mc.cpyr.module_mirorio.view.widget.ScratchView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchCardTest {
    @Test
    fun scratchingRevealsThePrize() {
        val app = RuntimeEnvironment.getApplication()
        val view = card(R.style.AppTheme)
        val cover = app.getColor(R.color.scratch_cover)
        val prize = app.getColor(R.color.scratch_prize)
        assertEquals(cover, shot(view).getPixel(150, 75))

        // The touches go straight to onTouchEvent: a down at (120, 75), then one move to (200,
        // 75), whose path passes x 150.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 75f, 0))
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, 75f, 0))

        val after = shot(view)
        assertEquals(prize, after.getPixel(150, 75))
        assertEquals(cover, after.getPixel(10, 10))
    }

    @Test
    fun aSlowDragScratchesAsItGoes() {
        val app = RuntimeEnvironment.getApplication()
        val view = card(R.style.AppTheme)

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 75f, 0))
        // each move shifts two pixels
        for (x in 122..200 step 2) view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x.toFloat(), 75f, 0))

        assertEquals(app.getColor(R.color.scratch_prize), shot(view).getPixel(150, 75))
    }

    @Test
    fun aCardWithoutPrizeArtStillShowsItsCover() {
        val app = RuntimeEnvironment.getApplication()
        // A platform theme rather than the app's; the test asks only that the cover colour still
        // fills the middle.
        val view = card(android.R.style.Theme_Material_Light)
        assertEquals(app.getColor(R.color.scratch_cover), shot(view).getPixel(150, 75))
    }

    /** A 300 by 150 card laid out in [theme]. */
    private fun card(theme: Int) = ScratchView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)).apply {
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 150)
    }

    private fun shot(view: View): Bitmap =
        Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
