package app.games

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponentHolder
import app.data.callback.key.IdleProgress
import app.gift.bigdialog.AwardSuccessDialogFragment
import app.gift.bigdialog.PhraseWrongTipsDialog
import app.main.MainActivity
import app.phrase.model.PhraseRecord
import app.phrase.viewmodel.PhraseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.update.work.NetworkUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseGameTest {
    @Before
    fun useServer() {
        GameServer.use()
    }

    private fun <T> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun viewModelLoadsTheDayAndAPuzzleAndARightAnswerAdvancesToTheNext() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(home).get(PhraseViewModel::class.java)
        val first: PhraseRecord = awaitValue { viewModel.phrasesLiveData.value }
        assertEquals(16, first.items.size)
        assertNotNull(awaitValue { viewModel.stateLiveData.value })

        // a right answer's award: the counter counts it and the next puzzle is loaded
        viewModel.isSelected = true
        viewModel.onAwardSelected(0f)
        assertEquals(1, awaitValue { viewModel.counterLiveData.value?.takeIf { it > 0 } })
        assertNotSame(first, awaitValue { viewModel.phrasesLiveData.value?.takeIf { it !== first } })
    }

    @Test
    fun awardHelperShowsTheGoldAwardOrTheWrongAnswerTipsByType() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(home).get(PhraseViewModel::class.java)
        val helper = viewModel.appComponentLazy.value
        IdleProgress.get().getValue()
        shadowOf(Looper.getMainLooper()).idle()

        // the dialogs show while the update switch is on (another test may have left it off)
        NetworkUpdateScheduler.enabled = true
        // the award dialogs need the network: it is up
        shadowOf(AppComponentHolder.baseAppComponent.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        helper.awardType = GameAwardType.GIFTBAG
        helper.showAwardDialog(1f, home)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast() ?: "", home.supportFragmentManager.fragments.any { it is PhraseWrongTipsDialog })

        helper.awardType = GameAwardType.GOLD
        helper.showAwardDialog(1f, home)
        // the award dialog's hand animation is a Lottie file under a hidden (empty) name: Lottie refuses it
        awaitLottieRefusal()
        shadowOf(Looper.getMainLooper()).idle()
        val award = home.supportFragmentManager.fragments.filterIsInstance<AwardSuccessDialogFragment>().single()
        // closing the award hands it on to the view model: an award claimed outside an answer sets the page's mode 2
        award.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.modeLiveData.value)
        // the balance is one for the whole run: give back the award's gold (once per level and once by its gold view)
        IdleProgress.get().addValue(-1f * award.binding.quantityText.text.toString().toInt() - 1f)
    }
}
