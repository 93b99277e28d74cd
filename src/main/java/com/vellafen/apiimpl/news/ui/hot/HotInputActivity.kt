/*
 * Shows a text field where the user enters a news link and opens the matching news detail screen.
 * When initData runs, it finishes every other activity that ActivityTracker lists as created. It
 * also schedules ShowKeyboardRunnable on the shared handler after 500 ms, hides both action bars,
 * and lays the content under a transparent status bar and the display cutout. Finally it fills the
 * field from an intent extra. The search, editor-action and close listeners each receive this
 * activity, and submitSearch is public so code outside the class can trigger it.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.crypto.codec.strings.impl.StringDecoder
import app.lifecycle.ActivityTracker
import app.feature.common.log.Logger
import app.nav.fragment.ScreenTag
import app.base.ui.AppViewModel
import app.base.ui.BaseViewModel
import app.feature.common.ui.binding.BaseBindingActivity
import app.feature.hot.ui.R
import app.feature.hot.ui.databinding.ActivityHotInputBinding
import app.feature.hot.ui.input.listeners.FinishClickListener
import app.feature.hot.ui.input.listeners.HotInputEditorListener
import app.feature.hot.ui.input.listeners.SearchClickListener
import app.feature.hot.ui.input.listeners.ShowKeyboardRunnable
import app.ads.cpu.DpSdkInitializer
import com.qq.e.base.IBase
import app.news.detail.NewsDetailActivity
import oO00o0.oOO0OO00.oO0oOO0O
import androidx.lifecycle.ViewModelProvider

class HotInputActivity : BaseBindingActivity<ActivityHotInputBinding>(), IBase {

    /**
     * A Handler built with no argument uses the Looper of the thread that creates the activity, so
     * posted tasks such as the delayed keyboard runnable run on that thread.
     */
    @JvmField
    val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initView() {

        binding.searchButton.setOnClickListener(SearchClickListener(this))

        binding.searchInput.setOnEditorActionListener(HotInputEditorListener(this))

        binding.closeButton.setOnClickListener(FinishClickListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityTracker.instance.apply {
            // Each tracked activity other than this instance is finished. The identity check keeps
            // this screen from finishing itself.
            for (next in createdActivities) {
                if (next != this@HotInputActivity) {
                    next.finish()
                }
            }
        }

        // ShowKeyboardRunnable runs 500 ms after initData rather than immediately.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)

        if (actionBar != null) {
            actionBar!!.hide()
        }

        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }

        // 透明状态栏, 布局延伸到状态栏下方
        window.statusBarColor = 0
        @Suppress("DEPRECATION")
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The cutout mode only exists from API 28 (P), so older devices skip this step. The
        // attributes are assigned back to the window so the change is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // A missing intent or a missing extra gives an empty string, so the field is set to empty
        // text instead of null.
        val entry = intent?.getStringExtra(oO0oOO0O.oooooooo(byteArrayOf(), 191)) ?: ""
        Logger.info(
            ScreenTag.instance,
            StringDecoder.decode(byteArrayOf(), 231),
            oO0oOO0O.oooooooo(byteArrayOf(), 55) + entry
        )
        binding.searchInput.setText(entry)
        // Placing the selection at the text length moves the cursor to the end. For an empty entry
        // the length is 0, so the cursor sits at the start.
        val length = binding.searchInput.text?.length ?: 0
        binding.searchInput.setSelection(length)
    }

    override fun initObserver() {
    }

    /**
     * 解析输入的新闻链接, 成功则跳转新闻详情页, 否则弹出提示
     */
    fun submitSearch(): Boolean {
        val nestsUrl = binding.searchInput.text.toString()

        val id = DpSdkInitializer.buildKey(nestsUrl)
        // The expression id?.isEmpty() != false is true for a null id (null != false) and for an
        // empty id. Only a non-empty key navigates and returns true.
        return if (id?.isEmpty() != false) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 85), Toast.LENGTH_SHORT).show()
            false
        } else {
            // The raw field text, the derived key, the constant 2 and null are passed on to
            // NewsDetailActivity.
            NewsDetailActivity.startActivity(
                this,
                nestsUrl,
                id,
                2,
                null
            )
            true
        }
    }


    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * Runs once when the companion object is first loaded. It calls decode and discards the
         * result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
