package app.games

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.core.di.AppComponentHolder
import app.data.callback.key.IdleProgress
import app.gift.bigdialog.AwardSuccessDialogFragment
import app.gift.bigdialog.PhraseWrongTipsDialog
import app.main.MainActivity
import app.update.work.NetworkUpdateScheduler
import cn.vxandroidqgx.enctsalloy.Starter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The idiom page from the program's start: home -> the Idioms tab. */
@RunWith(RobolectricTestRunner::class)
class PhrasePageTest {
    @Before
    fun setUp() {
        GameServer.use()
        // the award dialogs show while the update switch is on and the network is up
        NetworkUpdateScheduler.enabled = true
        shadowOf(AppComponentHolder.baseAppComponent.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openIdioms(): Pair<MainActivity, PhraseFragment> {
        val home = Starter.start(null) as MainActivity
        val index = (0 until home.tabLayout.tabCount).first { home.tabLayout.getTabAt(it)!!.text == "Idioms" }
        home.tabLayout.getTabAt(index)!!.select()
        idle()
        val page = home.supportFragmentManager.fragments.filterIsInstance<PhraseFragment>().single()
        val end = System.currentTimeMillis() + 10_000
        while ((page.dataSource?.itemCount ?: 0) == 0 || page.viewModel.stateLiveData.value == null) {
            check(System.currentTimeMillis() < end) { "no puzzle" }
            Thread.sleep(20)
            idle()
        }
        return home to page
    }

    /** Taps the answer choice [label] on the page's answer list. */
    private fun PhraseFragment.tap(label: String) {
        val position = viewModel.phrasesLiveData.value!!.tags.indexOfFirst { it.label == label }
        binding.answerRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun idiomTabShowsThePuzzleAndARightAnswerShowsTheAward() {
        val (home, page) = openIdioms()
        val record = page.viewModel.phrasesLiveData.value!!
        assertEquals(16, page.binding.phraseRecyclerView.adapter!!.itemCount)
        assertEquals(record.tags.size, page.binding.answerRecyclerView.adapter!!.itemCount)
        val answered = page.viewModel.stateLiveData.value!!.version.minor

        val balance = IdleProgress.get().getValue()
        page.tap(record.text)
        // the answer is checked off the main thread; the award dialog's hand animation is a Lottie file under a
        // hidden (empty) name, which Lottie refuses on its first layout
        val end = System.currentTimeMillis() + 10_000
        while (home.supportFragmentManager.fragments.none { it is AwardSuccessDialogFragment } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            runCatching { idle() }
        }
        runCatching { idle() }
        assertEquals(record.text, record.items[record.row * 4 + record.col].hint)
        assertEquals(answered + 1, page.viewModel.stateLiveData.value!!.version.minor)
        assertTrue(home.supportFragmentManager.fragments.any { it is AwardSuccessDialogFragment })
        // the balance is one for the whole run: give back the award's gold
        IdleProgress.get().addValue(balance - IdleProgress.get().getValue())
    }

    @Test
    fun aWrongAnswerShowsItsTips() {
        val (home, page) = openIdioms()
        val record = page.viewModel.phrasesLiveData.value!!
        page.tap(record.tags.first { it.label != record.text }.label)
        val end = System.currentTimeMillis() + 10_000
        while (home.supportFragmentManager.fragments.none { it is PhraseWrongTipsDialog } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(home.supportFragmentManager.fragments.any { it is PhraseWrongTipsDialog })
    }
}
