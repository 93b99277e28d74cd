package frame.page.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.core.lib.common.ui.HostActivity
import app.base.lib.core.ui.page.PageHost

/**
 * An activity that shows one page (fragment) in its content: [rootFragment] is made from the class named by the
 * extra [EXTRA_FRAGMENT] (with the intent's extras as its arguments) once [initWindow] has set the window up.
 */
open class BaseContainerActivity : HostActivity(), PageHost {
    val containerId: Int = android.R.id.content

    var rootFragment: Fragment? = null
        private set

    open fun initWindow(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!initWindow()) return
        rootFragment = supportFragmentManager.findFragmentById(containerId) ?: intent.getStringExtra(EXTRA_FRAGMENT)?.let {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, it).apply { arguments = intent.extras }
        }?.also {
            supportFragmentManager.beginTransaction().replace(containerId, it, it.javaClass.name).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "frame.page.base.fragment"
    }
}
