package app.home

import cn.vxandroidqgx.enctsalloy.Starter
import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import app.main.MainActivity
import app.ui.task.TaskFragment
import app.cpu.fragment.NewsContainerFragment
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.zalnenor.defaultweathercommon.ui.TqHomeFragment
import core.app.main.page.brand.entry.LotteryPageBrand
import core.app.main.page.brand.entry.TaskPageBrand
import core.app.main.page.brand.entry.WeatherPageBrand
import core.config.tab.brand.manager.PageBrands
import org.junit.After
import app.sdk.module.core.scale.ScaleModel
import app.settings.font.TextScaleConfig
import app.sdk.module.core.storage.KeyValueStore
import app.textscale.fragment.TextScaleDialogFragment
import app.analytics.gate.EventThrottle
import app.config.online.OnlineConfigData
import app.config.online.SessionManager
import app.home.tab.HomeTab2
import app.home.tab.TabAltItem
import app.home.tab.TabMenuItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the program's start (launcher -> director -> home), choosing a tab shows that tab's page. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private fun startHome(): MainActivity {
        return Starter.start(null) as MainActivity
    }

    private fun MainActivity.choose(title: String): Fragment {
        val index = (0 until tabLayout.tabCount).first { tabLayout.getTabAt(it)!!.text == title }
        tabLayout.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(index, viewPager.currentItem)
        return supportFragmentManager.fragments.first { it.isResumed }
    }

    @Test
    fun choosingATabShowsItsPage() {
        val home = startHome()
        assertTrue(home.choose("Tasks") is TaskFragment)
        assertTrue(home.choose("Lottery") is LotteryFragment)
        assertTrue(home.choose("Weather") is TqHomeFragment)
        // a tab whose area's page is not in the build still shows, with an empty page
        assertEquals(Fragment::class.java, home.choose("Boost").javaClass)
    }

    /** A tab whose page came into the build holds that page, made the way the app makes it elsewhere. */
    @Test
    fun theNewsTabHoldsTheNewsContainer() {
        val home = startHome()
        // the news tab's page comes from the app's fragment router (FragmentFactory)
        assertTrue(home.choose("News") is NewsContainerFragment)
    }

    private var restore: () -> Unit = {}

    @After
    fun dropTheTabConfig() {
        PageBrands.getInstance().tabConfig = null
        restore()
    }

    @Test
    fun theTabConfigPicksOrdersAndTitlesTheTabsAndSelectsItsDefault() {
        val weather = WeatherPageBrand().type
        val lottery = LotteryPageBrand().type
        val config = PageBrands.TabConfig(
            listOf(
                PageBrands.TabConfig.Tab(weather),
                PageBrands.TabConfig.Tab(lottery, "Spin"),
                PageBrands.TabConfig.Tab(-1, "no such brand"),
                // hidden once signed in; the user is signed out here
                PageBrands.TabConfig.Tab(TaskPageBrand().type, loginHide = 1),
            ),
            lottery, lottery
        )
        PageBrands.getInstance().tabConfig = config
        val home = startHome()
        val titles = (0 until home.tabLayout.tabCount).map { home.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Weather", "Spin", "Tasks"), titles)
        assertEquals(1, home.viewPager.currentItem)
        assertTrue(home.choose("Weather") is TqHomeFragment)
    }

    /** The gated tab items (menu, alt, home-2) show only when the online config lists their tab and no gate holds. */
    @Test
    fun aGatedTabShowsOnlyWhenTheConfigListsItAndNoGateHolds() {
        startHome()
        val items = listOf(TabMenuItem(), TabAltItem())
        assertTrue(items.none { it.isSelectable() } && !HomeTab2().isSelectable)
        // the tab types are hidden (empty) strings, so a listed tab of type "" is theirs
        SessionManager.storeSession(Gson().fromJson("""{"b":{"tab2":{"type":""}}}""", OnlineConfigData::class.java))
        assertTrue(items.all { it.isSelectable() } && HomeTab2().isSelectable)
        // a gate switch set (its key, like the gate's store, is a hidden string) holds them all
        RuntimeEnvironment.getApplication().getSharedPreferences(EventThrottle.PREFS, 0).edit()
            .putBoolean(EventThrottle.KEY_BLOCKED, true).commit()
        assertTrue(items.none { it.isSelectable() } && !HomeTab2().isSelectable)
        SessionManager.storeSession(SessionManager.emptySession)
    }

    /** The text-size dialog: the size chosen on its bar, once confirmed, is the app's text scale. */
    @Test
    fun theTextSizeDialogSetsTheAppsTextScale() {
        val home = startHome()
        // the scale and its store are the app's own, shared by later tests: put them back afterwards
        val mode = ScaleModel.getInstance().modeLive.value
        val stored = KeyValueStore.getInstance().getStoredInt()
        restore = {
            ScaleModel.getInstance().modeLive.value = mode
            KeyValueStore.getInstance().storeInt(stored)
        }
        val dialog = TextScaleDialogFragment()
        dialog.show(home.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // the bar opens at the current level; each position marks its size
        assertEquals(TextScaleConfig.getInstance().currentLevel(), dialog.binding.seekBar.progress)
        dialog.binding.seekBar.progress = 0
        assertTrue(dialog.binding.sizeSmall.isSelected && !dialog.binding.sizeLarge.isSelected)
        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.sizeLarge.isSelected && !dialog.binding.sizeSmall.isSelected)
        // the scale-aware text views observe the app's scale
        val scale = ScaleModel.getInstance().scale.apply { observeForever { } }
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.3f, scale.value)
        assertEquals(3, KeyValueStore.getInstance().getStoredInt())
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
