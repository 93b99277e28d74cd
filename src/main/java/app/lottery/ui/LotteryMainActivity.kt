/*
 * Routed at /lottery/main, the activity injects its ARouter fields and colors the status bar with
 * color_lottery_main. It then gets a fragment from a second ARouter route and adds it over the
 * window's content view with a fade transition.
 */
package app.lottery.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.common.base.ui.activity.DialogUnRedPacketBinding
import app.lottery.R
import com.alibaba.android.arouter.launcher.ARouter
import codec.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryMainActivity : DialogUnRedPacketBinding() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        val defaultColor =
            ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = defaultColor
        // The cast throws if navigation returns null or anything that is not a Fragment.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 84))
            .navigation() as Fragment
        fragment.let {
            supportFragmentManager.beginTransaction().also {
                it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment's class simple name becomes its tag, so it can be found later by
                // that name.
                it.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            }.commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing to build here; the added fragment supplies all the visible content.
     */
    override fun initView() {

    }
}
