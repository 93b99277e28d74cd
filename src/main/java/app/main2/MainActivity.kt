/*
 * Main screen activity reached through an ARouter path; on creation it sets the status bar colour
 * and fills the window content with a fragment found by router navigation.
 */
package app.main2

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.ui.BaseActivity
import app.common.R
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mirorio/pages/main")
class MainActivity : BaseActivity() {

    override fun onCreate() {
        val color = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = color

        // navigation() returns a nullable Any, so this cast fails if the path resolves to nothing
        // or to something other than a Fragment.
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 208)).navigation() as Fragment
        supportFragmentManager.apply {
            beginTransaction().apply {
                // android.R.id.content is the window's root content container, so no layout of its
                // own is needed.
                add(android.R.id.content, fragment)
                commit()
            }
        }
    }

}
