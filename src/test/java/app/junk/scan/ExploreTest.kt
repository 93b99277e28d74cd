package app.junk.scan

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.ApplicationInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageManager
import apk.scan.ApkInstaller
import apk.scan.ApkScanner
import apk.scan.CacheCleaner
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent
import app.storage.util.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun explore() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.application = app
        AppComponentHolder.baseAppComponent = BaseAppComponent(app)
        val pi = PackageInfo().apply { packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } }
        Shadow.extract<ShadowPackageManager>(app.packageManager).installPackage(pi)
        for (t in listOf(ApkScanner(), ApkInstaller("com.tencent.mm", ""), CacheCleaner())) {
            val d = DocumentDeleter(DocumentDeleter.Builder().setItems(listOf(t)))
            try { runBlocking { ScanCoroutine(d).scan() } ; println("OK ${t.javaClass} ${d.queue.value}") } catch (e: Throwable) { println("FAIL ${t.javaClass}: $e"); e.printStackTrace(System.out) }
        }
    }
}
