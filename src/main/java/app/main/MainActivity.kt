/*
 * Runs the app's main tabbed screen. The ViewPager and TabLayout come from the data binding, and a
 * TabsManager fills them with page brands that are registered in initViews and then filtered
 * through the remote tab config in pageBrands. initData reads the tabs that initViews built and
 * selects a default one, so it only works after initViews has run. A local broadcast receiver,
 * registered in initViews and unregistered in onDestroy, switches tabs or opens routed screens
 * according to the action. The deep-link string in dataUrl is handled on the first non-null page
 * selection, and again each time a new intent arrives.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import core.app.base.mvvm.activity.BaseMvvmActivity
import ui.base.binding.BaseViewModel
import core.app.common.jump.JumpHelper
import core.app.common.log.Logger
import core.app.event.bus.AppEventBus
import core.app.event.message.AppEvent
import core.app.feature.home.MainHost
import core.app.feature.preload.TwistedBird
import core.app.main.databinding.ActivityMainBinding
import core.app.main.page.brand.entry.BatteryPageBrand
import core.app.main.page.brand.entry.BoostPageBrand
import core.app.main.page.brand.entry.CleanPageBrand
import core.app.main.page.brand.entry.CoolDownPageBrand
import core.app.main.page.brand.entry.GamePageBrand
import core.app.main.page.brand.entry.LotteryPageBrand
import core.app.main.page.brand.entry.MinePageBrand
import core.app.main.page.brand.entry.NewsPageBrand
import core.app.main.page.brand.entry.NovelPageBrand
import core.app.main.page.brand.entry.PhrasePageBrand
import core.app.main.page.brand.entry.ScratchPageBrand
import core.app.main.page.brand.entry.SecurityPageBrand
import core.app.main.page.brand.entry.SettingsPageBrand
import core.app.main.page.brand.entry.SignInPageBrand
import core.app.main.page.brand.entry.SpeedTestPageBrand
import core.app.main.page.brand.entry.TaskPageBrand
import core.app.main.page.brand.entry.ToolsPageBrand
import core.app.main.page.brand.entry.TurntablePageBrand
import core.app.main.page.brand.entry.VideoPageBrand
import core.app.main.page.brand.entry.WeatherPageBrand
import core.app.main.page.brand.entry.WelfarePageBrand
import core.app.main.page.brand.entry.WifiPageBrand
import core.app.main.page.brand.entry.WithdrawPageBrand
import core.app.main.viewmodel.MainViewModel
import core.app.main.viewmodel.MainViewModelFactory
import core.app.main.viewmodel.PrimaryTabTask
import core.app.main.viewmodel.SecondaryTabTask
import core.arch.base.ui.live.observer.ObserverWrapper
import core.arch.base.ui.page.host.HasTabsPage
import core.config.tab.brand.manager.PageBrands
import core.config.tab.model.holder.ModelHolder
import core.kits.common.data.stat.StatReporter
import core.kits.common.data.user.UserState
import core.kits.common.ui.activity.task.AlphaActivityTaskManager
import core.kits.common.ui.tabs.HasPageBrands
import core.kits.common.ui.tabs.TabShowRecorder
import core.kits.common.ui.tabs.TabsRefresher
import core.kits.common.ui.tabs.brand.PageBrand
import core.kits.common.ui.tabs.brand.TabStyle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The router path lets ARouter open this activity. HasTabsPage exposes the pager and tab layout to
 * TabsManager, and HasPageBrands supplies the list of tabs.
 */
@Route(path = "/app/main")
class MainActivity : BaseMvvmActivity(), HasPageBrands, HasTabsPage,
    MainHost {

    /**
     * Holds the data URI of the latest intent as a string, or null when that intent carried no
     * data. It is only read by handleDataUrl and is never cleared, so every call to handleDataUrl
     * acts on the same value again.
     */
    var dataUrl: String? = null

    /**
     * Stays true until the first page selection with a non-null brand. That selection runs
     * handleDataUrl, so the launch deep link is handled only after tabs exist.
     */
    var firstLaunch = true

    /**
     * ViewModelProvider keyed on this viewModelStore returns the stored MainViewModel when one
     * exists and uses the factory only to create the first instance.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }

    override fun initState(bundle: Bundle?) {
        // Only captures the URL at this point. Acting on it waits for onPageSelected, because the
        // tabs it may broadcast to are not built yet.
        dataUrl = intent.data?.toString()
        Logger.d(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 122) + dataUrl
                    + oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 112) + bundle
        )

        AlphaActivityTaskManager.add(this)
        StatReporter.onEvent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 183))
        // Any reason reported to this listener finishes the activity, whatever the reason string
        // is. The receiver is bound to this activity's lifecycle.
        KHReceiver(object : KHReceiver.ReasonListener {
            override fun onReason(reason: String) {
                finish()
            }
        }).bindLifecycle(this)

        lifecycle.addObserver(GuideLifecycle.instance)

        // GlobalScope.launch with no dispatcher runs prepare on Dispatchers.Default, off the main
        // thread. It is not tied to this activity, so destroying the activity does not cancel it.
        GlobalScope.launch {
            TwistedBird.instance.prepare()
        }
    }

    override fun layoutId() = cn.vxandroidqgx.enctsalloy.R.layout.r4y

    /**
     * Keeping the Lazy itself, and not only the delegated property, exposes isInitialized(). The
     * manager is created on the first read of tabsManager, with this activity passed as both
     * arguments.
     */
    val tabsManagerLazy = lazy {
        TabsManager(this, this)
    }

    val tabsManager: TabsManager by tabsManagerLazy

    override fun initViews() {
        window.run {
            statusBarColor = Color.TRANSPARENT
            o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oO0O(byteArrayOf(), 116, decorView, 1280)
            // Display cutouts are only configurable from API 28. Short-edges mode lets the
            // transparent status bar area extend into the cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // TabStyle is shared static state. These values are set before initTabs runs below, so the
        // tabs built there can use them.
        TabStyle.textSize = 12.0f
        TabStyle.selectedColorRes = cn.vxandroidqgx.enctsalloy.R.color.f2t

        (getBinding() as ActivityMainBinding).viewPager.offscreenPageLimit = 5

        // Every brand the config may reference has to be registered in the shared PageBrands here.
        // pageBrands() looks brands up by type and silently drops any config entry whose type has
        // no registered brand.
        PageBrands.getInstance().addPageBrand(WifiPageBrand())
        PageBrands.getInstance().addPageBrand(SpeedTestPageBrand())
        PageBrands.getInstance().addPageBrand(CleanPageBrand())
        PageBrands.getInstance().addPageBrand(BoostPageBrand())
        PageBrands.getInstance().addPageBrand(BatteryPageBrand())
        PageBrands.getInstance().addPageBrand(CoolDownPageBrand())
        PageBrands.getInstance().addPageBrand(SecurityPageBrand())
        PageBrands.getInstance().addPageBrand(VideoPageBrand())
        PageBrands.getInstance().addPageBrand(NewsPageBrand())
        PageBrands.getInstance().addPageBrand(LotteryPageBrand())
        PageBrands.getInstance().addPageBrand(PhrasePageBrand())
        PageBrands.getInstance().addPageBrand(ScratchPageBrand())
        PageBrands.getInstance().addPageBrand(TurntablePageBrand())
        PageBrands.getInstance().addPageBrand(SignInPageBrand())
        PageBrands.getInstance().addPageBrand(TaskPageBrand())
        PageBrands.getInstance().addPageBrand(WelfarePageBrand())
        PageBrands.getInstance().addPageBrand(GamePageBrand())
        PageBrands.getInstance().addPageBrand(NovelPageBrand())
        PageBrands.getInstance().addPageBrand(WeatherPageBrand())
        PageBrands.getInstance().addPageBrand(WithdrawPageBrand())
        PageBrands.getInstance().addPageBrand(ToolsPageBrand())
        PageBrands.getInstance().addPageBrand(SettingsPageBrand())
        PageBrands.getInstance().addPageBrand(MinePageBrand())

        // The local copy reads the lazy delegate once. This first read is what constructs the
        // TabsManager.
        val tabsManager = tabsManager
        tabsManager.run {
            // The selection listener is attached before setupWithViewPager and initTabs create
            // tabs. setupWithViewPager links the two views, so selecting a tab moves the pager and
            // swiping the pager selects the tab.
            host.tabLayout.addOnTabSelectedListener(tabSelectionListener)
            host.tabLayout.setupWithViewPager(host.viewPager)
            initTabs()
        }
        // Login-state changes go to a TabsRefresher wrapping the manager. This matters because
        // pageBrands() hides loginHide tabs and initData picks a different default index depending
        // on login state. Using the activity as LiveData owner stops delivery once it is
        // destroyed.
        val data = UserState.loginState()
        val owner = tabsManager.activity
        val observer = ObserverWrapper(TabsRefresher(tabsManager))
        data.observe(owner, observer)
        tabsManager.activity.lifecycle.addObserver(tabsManager)

        // Only these actions reach the receiver below. LocalBroadcastManager delivers broadcasts
        // sent within this process only.
        val intentFilter = IntentFilter().apply {
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 24))
            addAction(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 164))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 207))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 31))
            addAction(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 80))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 28))
            addAction(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 173))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 73))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 172))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 204))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 46))
            addAction(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 186))
        }
        // Registered once per initViews call; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter)
    }

    override fun initData() {
        Logger.d(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 235),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 19)
        )
        val layout = tabLayout

        Logger.d(
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228),
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 47)
        )

        // Tabs or titles that are null are skipped. The suffix match ignores case, and every
        // matching tab posts its own event with code 1, so two matching tabs post two tasks.
        for (i in 0 until layout.tabCount) {
            val tab: TabLayout.Tab = layout.getTabAt(i) ?: continue
            val text = tab.text ?: continue
            if (text.endsWith(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 125), true)) {
                AppEventBus.getInstance()
                    .post(AppEvent(1, PrimaryTabTask(this)))
            } else if (text.endsWith(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 157), true)) {
                AppEventBus.getInstance()
                    .post(AppEvent(1, SecondaryTabTask(this)))
            }
        }

        TabShowRecorder.instance.record(this, 4, true)

        // With no tab config the result is -1 and nothing is selected. Otherwise the login state
        // picks the index: for example, a logged-in user with loginDefaultIndex 2 gets
        // selectTab(2), and a logged-out user gets defaultIndex.
        val tabId = when (val tabConfig = PageBrands.getInstance().tabConfig) {
            null -> {
                Logger.d(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 62),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 4)
                )
                -1
            }
            else -> when {
                UserState.hasLogined() -> tabConfig.loginDefaultIndex
                else -> tabConfig.defaultIndex
            }
        }

        if (tabId >= 0) {
            tabsManager.selectTab(tabId)
        }
    }

    /**
     * Handles each registered action on the main thread, where LocalBroadcastManager dispatches. A
     * null intent or action does nothing.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.action?.let {
                Logger.d(
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 73),
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 5) + it
                )
                // When a broadcast arrives while this activity is only created or started but not
                // resumed, it first starts MainActivity and then still runs the action below.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startActivity(Intent(this@MainActivity, MainActivity::class.java))
                }
                when (it) {
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 134) -> {
                        // navigation() returns the routed object. The safe cast gives null when
                        // that object is not an H5Play, and then canPlay is skipped.
                        val play = ARouter.getInstance()
                            .build(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 119))
                            .navigation() as? H5Play
                        play?.canPlay(this@MainActivity)
                    }
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 180) -> tabsManager.selectTab(4)
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 91) -> {
                        // Two selections run in this order, so 101 is the one left selected.
                        tabsManager.selectTab(100)
                        tabsManager.selectTab(101)
                    }
                    // Both of these actions open the same route, as do each of the next two pairs.
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 175),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 38) ->
                        ARouter.getInstance()
                            .build(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 70))
                            .navigation()
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 217),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 89) ->
                        ARouter.getInstance()
                            .build(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 77))
                            .navigation()
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 139),
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 99) ->
                        ARouter.getInstance()
                            .build(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 188))
                            .navigation()
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 168) -> tabsManager.selectTab(300)
                    o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 22) -> tabsManager.selectTab(200)
                    oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 13) -> tabsManager.selectTab(3)
                }
            }
        }
    }

    /**
     * Checks the URL against five substrings in a fixed order, and only the first match acts. A
     * URL containing several markers is handled by the earliest branch, and a URL matching none
     * does nothing. The first three branches set ModelHolder's model before sending the broadcast,
     * so receivers of that broadcast, which LocalBroadcastManager delivers later on the main
     * thread, see the new model. The fourth branch only broadcasts, and the fifth hands off to
     * JumpHelper.
     */
    fun handleDataUrl() {
        dataUrl?.let {
            Logger.d(
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 65),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 104) + it
            )

            if (it.contains(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 254))) {
                ModelHolder.setModel(Model.LOTTERY)
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 36)))
            } else if (it.contains(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 199))) {
                ModelHolder.setModel(Model.PHRASE)
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 161)))
            } else if (it.contains(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 228))) {
                ModelHolder.setModel(Model.SCRATCH)
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 68)))
            } else if (it.contains(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 226))) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 213)))
            } else if (it.contains(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 106))) {
                JumpHelper.instance
                    .jump(this)
            }
        }
    }

    /**
     * Read from the binding on each access. The cast requires the layout's binding to be an
     * ActivityMainBinding, otherwise it throws ClassCastException.
     */
    override val viewPager: ViewPager
        get() = (getBinding() as ActivityMainBinding).viewPager

    override val tabLayout: TabLayout get() = (getBinding() as ActivityMainBinding).tabLayout

    /**
     * Returns null when there is no tab config or its tab list is null or empty. Otherwise it
     * builds a list in config order and may return an empty one. For example, with config [A
     * loginHide=1, B with an unregistered type, C], a logged-in user gets [A's brand? no: C] and a
     * logged-out user gets [A, C].
     */
    override fun pageBrands(): List<PageBrand>? {
        val pageBrands = PageBrands.getInstance()
        val tabConfig = pageBrands.tabConfig
        if (tabConfig == null) {
            Logger.d(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 11),
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 7)
            )
        } else {
            val tabs = tabConfig.tabs
            if (!tabs.isNullOrEmpty()) {
                val result = ArrayList<PageBrand>()
                for (item in tabs) {
                    if (item.loginHide == 1 && UserState.hasLogined()) {
                        continue
                    }
                    val brand = pageBrands.brands[item.type]
                    if (brand != null) {
                        // the configured title wins over the brand's own one
                        brand.title = item.title ?: brand.defaultTitle()
                        result.add(brand)
                    }
                }
                return result
            }
            Logger.d(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 10),
                oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 50)
            )
        }
        return null
    }

    /**
     * This unregister pairs with the registration in initViews. Without it, the
     * LocalBroadcastManager singleton would keep a reference to the receiver after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        @Suppress("DEPRECATION")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * A new intent with no data sets dataUrl to null, which makes handleDataUrl a no-op. A URL is
     * handled at once instead of waiting for a page selection.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        dataUrl = intent?.data?.toString()
        handleDataUrl()
    }

    override fun onPageSelected(index: Int, pageBrand: PageBrand?) {
        val tag = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 81)
        val builder = StringBuilder()
        o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o0o0OOOo(byteArrayOf(), 29, builder, index)
        Logger.d(
            tag,
            builder.append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 161))
                .append(pageBrand).toString()
        )
        // A null brand returns right after logging, so it neither clears firstLaunch nor triggers
        // deep-link handling.
        pageBrand ?: return

        TabShowRecorder.instance.record(this, pageBrand.type, false)

        if (firstLaunch) {
            firstLaunch = false
            handleDataUrl()
        }

        // Uses the brand registered in PageBrands for this type, not necessarily the pageBrand
        // argument, and does nothing when no brand of that type is registered.
        val brand = PageBrands.getInstance().brands[pageBrand.type]
        brand?.onSelected()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. Dark-theme pages omit it and
        // get light status bar icons, while other pages add it for dark icons. Both keep the
        // layout-fullscreen flags so content stays under the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window? = getWindow()
            if (window != null) {
                window.decorView.systemUiVisibility = if (pageBrand.isDarkTheme()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first initialized. The returned value is discarded.
         */
        init {
            oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 100)
        }
    }
}
