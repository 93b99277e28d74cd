package app.home

import cn.vxandroidqgx.enctsalloy.Starter
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.cooldown.viewmodel.CoolDownFragment
import app.cooldown.viewmodel.CoolDownViewModel
import app.cooldown.viewmodel.CoolDownViewModelFactory
import app.network.test.NetworkTestFragment
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.scenes.landing.report.OneKeyCleanFragment
import app.scenes.model.securitycheck.SecurityCheckFragment
import cn.vxandroidqgx.enctsalloy.R
import com.mc.cpyr.lib_common.dialog.GameResultDialog
import com.mc.cpyr.lib_common.manager.gold.GoldManager
import core.app.main.page.brand.entry.BatteryPageBrand
import core.app.main.page.brand.entry.CleanPageBrand
import core.app.main.page.brand.entry.CoolDownPageBrand
import core.app.main.page.brand.entry.GamePageBrand
import core.app.main.page.brand.entry.NovelPageBrand
import core.app.main.page.brand.entry.SecurityPageBrand
import core.app.main.page.brand.entry.SpeedTestPageBrand
import core.app.main.page.brand.entry.VideoPageBrand
import java.time.Duration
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
import app.analytics.gate.AppProxy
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
        // a tab for which the commit holds no page still shows, with an empty page
        assertEquals(Fragment::class.java, home.choose("Battery").javaClass)
    }

    /**
     * A scene's tab shows that scene's page: the tab gives it its scene on the home's ScenesViewModel (as the scene
     * screen gives it from its intent) when the page is made and when it is shown, and the page runs it.
     */
    @Test
    fun theSceneTabsShowTheirScenesPagesAndRunThem() {
        // Cool comes beyond the pages kept beside the first tab: its page is made, and runs, when it is chosen
        val tabs = listOf(BatteryPageBrand(), SpeedTestPageBrand(), CleanPageBrand(), SecurityPageBrand(),
            VideoPageBrand(), GamePageBrand(), NovelPageBrand(), CoolDownPageBrand()).map { PageBrands.TabConfig.Tab(it.type) }
        PageBrands.getInstance().tabConfig = PageBrands.TabConfig(tabs, tabs[0].type, tabs[0].type)
        val home = startHome()
        val scenes = ViewModelProvider(home, ScenesViewModelFactory())[ScenesViewModel::class.java]

        // the cool-down page's model is the activity's; it reads 40 degrees here
        ViewModelProvider(home, CoolDownViewModelFactory())[CoolDownViewModel::class.java].progress.update(40)
        val cool = home.choose("Cool") as CoolDownFragment
        assertEquals(2, scenes.getScene().type)
        // its three cooling steps bring the temperature shown down to 85 %
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("34", cool.binding.tvProgress.text.toString())

        val pages = listOf(
            Triple("Speed", NetworkTestFragment::class.java, 12),
            Triple("Clean", OneKeyCleanFragment::class.java, 10),
            Triple("Security", SecurityCheckFragment::class.java, 11),
        )
        for ((title, page, scene) in pages) {
            assertEquals(page, home.choose(title).javaClass)
            assertEquals(scene, scenes.getScene().type)
        }
    }

    /** The Lottery and Wheel tabs hold two wheel pages on the activity's one view model: a spin opens one prize and pays it once. */
    @Test
    fun oneSpinOnTheHomesWheelOpensOnePrizeAndPaysItOnce() {
        val home = startHome()
        val page = home.choose("Lottery") as LotteryFragment
        assertEquals(2, home.supportFragmentManager.fragments.filterIsInstance<LotteryFragment>().size)
        repeat(50) {
            if (page.viewModel.lotteryInfo.value == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val gold = GoldManager.getInstance().getGold()
        page.binding.dialLayout.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // each prize dialog shows alone and is taken in turn (the red packet leads to its result)
        var paid = 0f
        repeat(3) {
            val dialogs = home.supportFragmentManager.fragments.filterIsInstance<GameResultDialog>()
            if (dialogs.isNotEmpty()) {
                assertEquals(1, dialogs.size)
                paid += dialogs[0].takenResult() as? Float ?: 0f
                dialogs[0].requireView().findViewById<Button>(R.id.awardTake).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        assertTrue(paid > 0f)
        assertEquals(gold + paid, GoldManager.getInstance().getGold())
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
        AppProxy.initialized = false
        AppProxy.readyFlag.value = false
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

    /**
     * The gated tab items (menu, alt, home-2) show only when the online config lists their tab and no gate holds, and
     * never in the ready mode that a consented start sets.
     */
    @Test
    fun aGatedTabShowsOnlyWhenTheConfigListsItAndNoGateHolds() {
        startHome()
        AppProxy.readyFlag.value = false
        val items = listOf(TabMenuItem(), TabAltItem())
        assertTrue(items.none { it.isSelectable() } && !HomeTab2().isSelectable)
        // the tab types are hidden (empty) strings, so a listed tab of type "" is theirs
        SessionManager.storeSession(Gson().fromJson("""{"b":{"tab2":{"type":""}}}""", OnlineConfigData::class.java))
        assertTrue(items.all { it.isSelectable() } && HomeTab2().isSelectable)
        // a gate switch set (its key, like the gate's store, is a hidden string) holds them all
        val gate = RuntimeEnvironment.getApplication().getSharedPreferences(EventThrottle.PREFS, 0)
        gate.edit().putBoolean(EventThrottle.KEY_BLOCKED, true).commit()
        assertTrue(items.none { it.isSelectable() } && !HomeTab2().isSelectable)
        gate.edit().clear().commit()
        AppProxy.readyFlag.value = true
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
