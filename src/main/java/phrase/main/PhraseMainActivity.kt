/*
 * Builds the phrase main screen by injecting routed fields and colouring the status bar from a
 * resource. It then asks ARouter for a fragment and adds it into the window's content area.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.kit.page.activity.DialogUnRedPacketBinding
import app.phrase.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/phrase/main")
class PhraseMainActivity : DialogUnRedPacketBinding() {

    override fun setup() {
        ARouter.getInstance().inject(this)
        val statusColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)
        window.statusBarColor = statusColor
        // The cast throws if the route yields anything other than a Fragment, including null.
        val fragment = ARouter.getInstance()
            .build(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 186))
            .navigation() as Fragment
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The fragment is tagged with the simple name of its runtime class.
        transaction.add(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commit()
    }
}
