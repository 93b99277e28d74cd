package app.ui.swipe

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.tz.gg.zz.swipeback.SwipeBackLayout

/**
 * A page that closes when its content is swiped away from the left edge. Subclasses set their views up in
 * [initView], then load their data in [initData]; [overrideTransition] sets the page's closing transition.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun initView()

    abstract fun initData()

    open fun overrideTransition() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // the content goes into a swipe-back layout, which closes the page once swiped away
        val decor = window.decorView as ViewGroup
        val content = decor.getChildAt(0) ?: return
        decor.removeView(content)
        val swipe = SwipeBackLayout(this)
        swipe.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        swipe.onSwipeListener = SwipeListener(this)
        decor.addView(swipe, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun finish() {
        super.finish()
        overrideTransition()
    }
}
