package cn.vxandroidqgx.enctsalloy

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.delegate.ActivityTracker
import app.delegate.AppInitializer
import app.network.base.http.client.config.HttpConfig
import app.router.api.ConnectionOptions
import app.scheduler.work.WorkScheduler
import app.storage.util.AppContext
import app.update.work.NetworkUpdateScheduler
import androidx.work.Configuration
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import com.tz.gg.appproxy.online.OnlineTimeWork
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.dn.vi.app.base.app.callback.IAppCallback
import com.tencent.mmkv.MMKV
import java.util.concurrent.Callable
import kotlin.concurrent.thread

/** The Application: sets the app's holders, then runs its delegate and its start-up modules, highest priority first. */
class App : Application(), Configuration.Provider {
    private val delegate = object : AppInitializer(this@App) {
        override fun getConfig() = ConnectionOptions(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, Callable { null })
    }

    private val modules: List<IAppCallback> = listOf(
        app.init4.AppStartupCallback(),
        app.init5.AppInitializer(),
        app.init.AppInitializer(),
        app.init3.StartupCallback(),
        app.init6.AppInitCallback(),
        app.init2.AppInitCallback(),
    ).sortedByDescending { it.getPriority() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContext.application = this
        MMKV.initialize(this)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this).apply { navigatorProvider = delegate }
        delegate.attachBaseContext(base)
        modules.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        registerRouteTables()
        ARouter.init(this)
        app.crash.report.CrashLogger.install()
        ActivityTracker.getInstance().register(this)
        registerActivityLifecycleCallbacks(app.lifecycle.ActivityTracker.instance.ActivityCallbacks())
        delegate.prepare()
        delegate.onCreate()
        // the news pages that the home tab and the lock screen ask the fragment router for
        app.nav.fragment.NavigationRouter.instance.value = app.feature.hot.ui.FragmentFactory()
        // the image loader's backend (Glide) for the ad and news images
        image.loader.ImageLoader.getInstance().value = app.ad.resources.ImageViewLoader()
        // services that name their own address (hot search) go to the `server.url` setting when it is given
        HttpConfig.retrofitBuilderConfigurator = HttpConfig.ServerUrlConfigurator
        modules.forEach { if (it.isAsync()) thread { it.onCreate(this) } else it.onCreate(this) }
        scheduleWork()
    }

    /** WorkManager starts on first use with this configuration. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /** The background work, scheduled from the start with the delays its own code uses. */
    private fun scheduleWork() {
        WorkScheduler.scheduleOlCfgUpdate(1L)
        WorkScheduler.scheduleAppAlive(1L)
        WorkScheduler.scheduleAliveStWork(1L)
        WorkScheduler.scheduleSdkMMC(1800L)
        WorkScheduler.scheduleSdkConfigUpdate(15L)
        WorkScheduler.scheduleSdkConfigDog(15L)
        NetworkUpdateScheduler.scheduleUpdate(60L)
        OnlineTimeWork.schedule(this, 30L)
        ATOnlineUpdateWork.enqueue(this, 60L)
        // the time-gated switch waits for the trusted network time the online-time work fetches
        app.onlinetime.CallbackRegistry.callbacks["update.refresh"] = app.update.refresh.BasePopup()
    }

    /**
     * ARouter finds the names of its tables (the app's, made by arouter-compiler, and its own) in the APK's dex
     * files, which a JVM host has none of; this hands them over through ARouter's own cache of those names.
     */
    private fun registerRouteTables() {
        val info = packageManager.getPackageInfo(packageName, 0)
        val table = Consts.ROUTE_ROOT_PAKCAGE + Consts.DOT + Consts.SDK_NAME + Consts.SEPARATOR
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, listOf("app", "arouterapi").flatMap { module ->
                listOf(table + Consts.SUFFIX_ROOT + Consts.SEPARATOR + module, table + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + module)
            }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegate.onLowMemory()
        modules.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.forEach { it.onTrimMemory(this, level) }
    }

    override fun onTerminate() {
        modules.forEach { it.onTerminate(this) }
        super.onTerminate()
    }
}
