/*
 * Shows one native ad in a full-screen activity and reports an error result to a caller-supplied
 * callback when the activity is destroyed. The companion's startActivity stores the ad parameters
 * and callback in static soft references and then launches the activity. initView and initData
 * read the parameters back to set up the header and to ask BannerAdManager to load the ad into the
 * container. onDestroy reports to the callback and clears both references. The parameters must be
 * stored before the activity starts, and the garbage collector may clear them at any point.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.core.lib.R
import ads.banner.adapter.AdCloseHandler
import ads.banner.adapter.AdStateInitializer
import ads.banner.adapter.BannerAdManager
import ad.render.model.AdResult
import app.ad.item.AdRequest
import view.target.ViewGroupTarget
import app.core.lib.databinding.ActivityAdBinding
import app.base.ui.AppViewModel
import app.core.lib.ui.activity.BaseActivity
import app.storage.util.DefaultFolderName
import app.ad.functional.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference

/**
 * ad activity
 */
class AdActivity : BaseActivity<ActivityAdBinding, AppViewModel>() {

    companion object Launcher {

        init {
            o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 207)
        }

        /**
         * The reference is soft, so the collector may clear it under memory pressure; initData
         * then finds null, logs and finishes.
         */
        private var adParamsRef: SoftReference<AdParams>? = null


        /**
         * This field is public and uses the same soft semantics; onDestroy nulls it, so the
         * callback is not kept after the activity is destroyed.
         */
        var adCallbackRef: SoftReference<ValueConsumer<AdResult<AdRequest>>>? = null


        fun startActivity(
            context: Context,
            adParam: AdParams,
            adCallback: ValueConsumer<AdResult<AdRequest>>?
        ) {
            // Each launch overwrites the stored parameters, so a second launch before the first
            // activity is destroyed replaces the parameters that the running activity reads.
            adParamsRef = SoftReference(adParam)
            // 未传回调时保留之前的回调
            if (adCallback != null) {
                adCallbackRef = SoftReference<ValueConsumer<AdResult<AdRequest>>>(adCallback)
            }

            Intent(context, AdActivity::class.java).run {
                // Starting an activity from a non-Activity context, such as the application,
                // requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    /**
     * 参数
     */
    class AdParams(
        /**广告id*/
        val adId: String
    ) {
        /**
         * Equality and the hash use only adId, so two parameter objects for the same id with
         * different flags or labels compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            if (adId != other.adId) return false

            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        var description: String? = null
        var label: String? = null
        /**是否准备好*/
        var isReady: Boolean = false
        /**广告头部是否可见*/
        var isVisible: Boolean = true

        override fun toString(): String {
            return "${o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 102)}$adId)"
        }
    }

    /**
     * 是否已恢复过，再次恢复时关闭页面
     */
    private var resumed = false


    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun initView() {
        // 隐藏状态栏和导航栏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // 允许内容延伸到刘海区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        actionBar?.hide()
        supportActionBar?.hide()

        // The header is hidden only while the parameters still resolve and isVisible is false; if
        // the reference was cleared, the header stays visible.
        adParamsRef?.get()?.run {
            if (!isVisible) {
                binding.adHeader.visibility = View.GONE
            }
        }
    }

    override fun createViewModel(): AppViewModel {
        return ViewModelProvider(this).get(AppViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        val params = adParamsRef?.get()
        val callback = adCallbackRef?.get()
        // The error result is sent only when both references still resolve, and params.isReady
        // picks which message it carries.
        if (params != null && callback != null) {
            // 回调播放失败结果
            callback.accept(
                AdResult(
                    data = AdRequest(
                        params.adId
                    ),
                    status = AdStatus.ERROR,
                    message = if (params.isReady) {
                        oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 196)
                    } else {
                        o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 18)
                    }
                )
            )
        }
        // Both references are cleared after the callback, so a later launch without a callback has
        // none, because startActivity keeps only a non-null one.
        adParamsRef = null
        adCallbackRef = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // This re-reads adParamsRef, picking up parameters replaced by a new startActivity call,
        // and loads again into the same container.
        initData(null)
    }

    override fun onResume() {
        super.onResume()
        // The first resume sets the flag, and any later resume finishes the activity. For example,
        // on resume #1 the flag is false and becomes true; when the user leaves and returns,
        // resume #2 calls finish().
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun initData(bundle: Bundle?) {
        val params = adParamsRef?.get()
        val id = params?.adId
        // If the parameters are missing or the id is null or empty, the activity logs and
        // finishes. If the parameters exist but the id is empty, onDestroy still sends the error
        // result.
        if (params == null || id.isNullOrEmpty()) {
            DefaultFolderName.info(
                o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 7),
                o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(byteArrayOf(), 139, StringBuilder().run {
                    append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 76))
                    append(params)
                    append(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 162))
                    append(id)
                })
            )
            finish()
            return
        }

        // This activity, the parameters and a close handler bound to both are passed to the
        // loader, which renders into adContainer.
        BannerAdManager.getInstance()
            .loadNativeAd(
                id,
                ViewGroupTarget(binding.adContainer),
                this,
                AdStateInitializer(params),
                AdCloseHandler(this, params)
            )
    }

    override fun initObserver() {
    }
}
