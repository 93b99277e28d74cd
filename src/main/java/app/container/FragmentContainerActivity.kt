/*
 * Hosts one fragment chosen at runtime. The launching intent's extras name a route, which ARouter
 * resolves, passing the remaining extras along, and the resulting Fragment is placed into a
 * container view. It overrides two inherited hooks: setupWindow makes the status bar transparent
 * and adjusts the window layout, and loadContainerFragment resolves and shows the fragment.
 * Subclasses can place the fragment elsewhere by overriding getContainerId.
 */
package app.container

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.crash.report.DebugLog
import app.crash.report.FragmentLoader
import com.alibaba.android.arouter.launcher.ARouter
import core.runtime.crypto.codec.StringDecryptorHelper
import core.runtime.reflect.call.ReflectiveInvoker
import core.ui.common.module.base.R
import core.ui.common.module.base.activity.DialogUnRedPacketBinding
import support.strings.StringDecoder

@Route(path = "/open/activity/container")
open class FragmentContainerActivity : DialogUnRedPacketBinding() {

    companion object {
        // Runs once when the class is loaded.
        init {
            StringDecryptorHelper.decode(byteArrayOf(), 223)
        }
    }

    /**
     * Defaults to the window's content root, so the fragment fills the whole activity unless a
     * subclass returns another view id.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun setupWindow(savedInstanceState: Bundle?) {
        with(window) {
            statusBarColor = Color.TRANSPARENT
            ReflectiveInvoker.invokeMethod(byteArrayOf(), 116, decorView, 1280)
            // The display cutout setting only exists from API 28, so older devices skip it;
            // assigning attributes back applies the change to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                val params = attributes
                params.layoutInDisplayCutoutMode = 1
                attributes = params
            }
        }

        val toolbar: Toolbar? = findViewById(R.id.action_bar)
    }

    override fun loadContainerFragment() {
        val args = intent.extras
        // Missing extras are only logged; fragment then stays null and the fallback below runs.
        if (args == null) {
            DebugLog.logDebug(StringDecryptorHelper.decode(byteArrayOf(), 110), StringDecryptorHelper.decode(byteArrayOf(), 234))
        }

        var fragment: Fragment? = null
        args?.let { bundle ->
            val fragmentClass = bundle.getString(StringDecoder.decode(byteArrayOf(), 220))
            if (fragmentClass == null) {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 86))
            } else {
                DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 135), StringDecryptorHelper.decode(byteArrayOf(), 154) + fragmentClass)
                // One entry is removed from the bundle before it is forwarded, so the fragment's
                // arguments carry only the other extras.
                bundle.remove(StringDecryptorHelper.decode(byteArrayOf(), 227))
                // The as? cast yields null when the route resolves to something other than a
                // Fragment, which leads to the same fallback as a missing route.
                fragment = ARouter.getInstance().build(fragmentClass).with(bundle).navigation() as? Fragment
            }
        }

        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 219), StringDecryptorHelper.decode(byteArrayOf(), 187) + fragment)
        // Fallback order: show the fragment; otherwise pop one back-stack entry if any exists;
        // otherwise close the activity.
        if (fragment != null) {
            FragmentLoader.showFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
