/*
 * Runs the scratch tab's MirorioFragment inside MainActivity, with the shared local server and the
 * update switch on. openPage adds the page made by its brand and idles until it is resumed.
 * scratch drags across the card and gives the looper two seconds. Below the daily limit, a scratch
 * hides the cover, adds gold, shows one RedPacketSuccessDialogFragment and counts one, and the
 * dialog's OK deals a new card. Once count equals limit, a scratch only hides the cover.
 */
package app.games

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding
import app.data.callback.key.IdleProgress
import app.gift.bigdialog.RedPacketSuccessDialogFragment
import app.main.MainActivity
import app.update.work.NetworkUpdateScheduler
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.mc.cpyr.module_mirorio.view.widget.ScratchView
import core.app.main.page.brand.entry.ScratchPageBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchPageTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun useServer() {
        GameServer.use()
        // the award dialog shows while the update switch is on (another test may have left it off)
        NetworkUpdateScheduler.enabled = true
    }

    private fun openPage(): Pair<MainActivity, MirorioFragment> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = ScratchPageBrand().createPage() as MirorioFragment
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        looper.idle()
        assertTrue(page.isResumed)
        return home to page
    }

    private fun scratch(card: View) {
        // Sent through dispatchTouchEvent, so the card's normal touch dispatch runs: a down at
        // (20, 20), a move to (120, 40), then an up there.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120f, 40f, 0))
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120f, 40f, 0))
        looper.idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun scratchTabRevealsTheCardGivesItsGoldAndDealsTheNext() {
        val (home, page) = openPage()
        val content = page.requireBinding().content
        assertEquals(View.VISIBLE, content.coverImage.visibility)
        val card = content.scratchCard.getChildAt(0) as ScratchView
        // Taken before the scratch, so the award is measured as the difference and does not depend
        // on the balance earlier tests left.
        val before = IdleProgress.get().getValue()
        // the video switch asks for a reward video: none is filled, so it says the reward could not be had
        content.switchButton.performClick()
        looper.idle()
        assertEquals(home.getString(app.common.lib.core.R.string.get_award_err), ShadowToast.getTextOfLatestToast())

        scratch(card)
        assertEquals(View.INVISIBLE, content.coverImage.visibility)
        assertFalse(content.switchButton.isChecked)
        // single() fails if no award dialog or more than one is showing.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<RedPacketSuccessDialogFragment>().single()
        val gold = IdleProgress.get().getValue() - before
        assertTrue(gold > 0f)
        // A fresh page starts from a count of 0, so one award makes it 1.
        assertEquals(1, page.viewModel.count)

        // taking the award deals a new card under its cover
        (dialog.getBinding() as FragmentLotteryRedPacketSucBinding).btnOk.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, content.coverImage.visibility)
        // assertNotSame shows the card view was replaced, not just covered again.
        assertNotSame(card, content.scratchCard.getChildAt(0))
        // the balance is one for the whole run: give the gold back for the tests that follow
        IdleProgress.get().addValue(-gold)
    }

    @Test
    fun aCardPastTheDailyLimitIsRevealedWithoutAnAward() {
        val (home, page) = openPage()
        // Setting count to limit puts the page at its cap without scratching limit times.
        page.viewModel.count = page.viewModel.limit
        val before = IdleProgress.get().getValue()

        scratch(page.requireBinding().content.scratchCard.getChildAt(0))
        assertEquals(View.INVISIBLE, page.requireBinding().content.coverImage.visibility)
        assertTrue(home.supportFragmentManager.fragments.none { it is RedPacketSuccessDialogFragment })
        // The 0.0001 tolerance only absorbs float noise; the balance must be unchanged.
        assertEquals(before, IdleProgress.get().getValue(), 0.0001f)
    }
}
