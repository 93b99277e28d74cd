/*
 * Builds and updates the header of a junk-cleaning screen from Limit items given to onBind.
 * createView inflates the layout, keeps the view binding in binding, and adds a listener that
 * pauses the Lottie view when its animation ends or is cancelled. createView must run before
 * bindData or onBind, because both write through binding. onBind switches on limit.capacity to
 * start the looping animation, launch a background task, or show a result picked by
 * TxUiHelper.levelOf. It then stores the capacity and total in lastState and lastTotalSize for the
 * next call, while bindData fills the title with one of three randomly chosen texts built from a
 * Feed.
 */
package app.cleanup.junk.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import common.text.StringDecoder
import app.security.strings.codec.text.TextDecoder
import app.base.core.ui.utils.helper.BackgroundHelper
import app.lib.base.common.util.format.SizeFormatter
import app.account.model.AccountInfo
import app.util.StorageUtils
import cn.vxandroidqgx.enctsalloy.R.drawable as Drawables
import cn.vxandroidqgx.enctsalloy.R.layout as Layouts
import app.module.clean.databinding.TencentCleanHeaderBinding as CleanHeaderBinding
import app.util2.hiddenColor
import app.ad.functional.Feed
import app.ad.functional.Limit
import app.storage.util.ScopeHelper

class JunkHeaderContainer(
    context: Context,
    val mode: Int,
    val onDismiss: () -> Unit
) :
    BaseViewContainer<Limit>(context) {

    /**
     * Supplies the image folder and animation file for the looping animation; when null, both are
     * passed to the view as null.
     */
    var assets: AccountInfo? = null
    /**
     * Capacity from the previous onBind. The animation restarts on 100 or 101 unless the previous
     * value was 101, so 100 followed by 100 restarts twice, while 101 followed by 101 starts it
     * once.
     */
    var lastState: Int = 0
    /**
     * queue.sequence from the previous onBind. It starts at 0, so on the first call diff is the
     * negative of the current total.
     */
    var lastTotalSize = 0L

    lateinit var binding: CleanHeaderBinding
    /**
     * setView stores the inflated root, and the later bind reads it back through view, so setView
     * must come first.
     */
    override fun createView(context: Context): View {
        val rootView =
            LayoutInflater.from(context)
                .inflate(Layouts.cleanup_tencent_clean_header, null, false)
        setView(rootView)
        binding = CleanHeaderBinding.bind(view)
        // Clears the toolbar background so it does not paint over the header background that
        // onBind may set.
        binding.toolbarLayout.root.setBackgroundResource(android.R.color.transparent)

        binding.animView.addAnimatorListener(AnimatorStopListener(binding.animView))


        return view
    }

    /**
     * Writes only the title, and the result can differ between calls with the same Feed.
     */
    fun bindData(queue: Feed) {
        // Counts nested items across all groups, with a null list counting as 0; groups of 3, null
        // and 2 items give 5.
        val itemsTotal = queue.items?.sumOf {
            it.items?.size?.toLong() ?: 0L
        } ?: 0L
        val storageUsedPercent = queue.sequence
        // 1 until 4 excludes 4, so exactly one of the three branches below runs.
        val random = (1 until 4).random()
        val sb = SpannableStringBuilder()
        when (random) {
            1 -> {
                TxUiHelper.appendSize(sb, storageUsedPercent)
            }

            2 -> {
                // Integer division by 20,971,520; a value of 41,943,040 gives 2, and anything
                // under that divisor gives 0 and falls back to appendSize.
                val freeGBytes = storageUsedPercent / (1024 * 1024 * 20L)
                if (freeGBytes < 1) {
                    TxUiHelper.appendSize(sb, storageUsedPercent)
                } else {
                    // The same value is shown formatted as number plus unit, followed by the
                    // computed quotient.
                    val spannableString = StorageUtils.colorText(
                        SizeFormatter.formatNumber(storageUsedPercent) + SizeFormatter.formatUnit(storageUsedPercent),
                        hiddenColor(StringDecoder.decode(byteArrayOf(), 85), Color.WHITE)
                    )
                    sb.append(TextDecoder.decode(byteArrayOf(), 182))
                    sb.append(spannableString)
                    sb.append(
                        StorageUtils.colorText(
                            StringDecoder.decode(byteArrayOf(), 40),
                            hiddenColor(StringDecoder.decode(byteArrayOf(), 136), Color.WHITE)
                        )
                    )
                        .append(TextDecoder.decode(byteArrayOf(), 170))
                        .append(
                            StorageUtils.colorText(
                                TextDecoder.decode(byteArrayOf(), 35),
                                hiddenColor(TextDecoder.decode(byteArrayOf(), 185), Color.WHITE)
                            )
                        )
                        .append(
                            StorageUtils.colorText(
                                "$freeGBytes",
                                hiddenColor(TextDecoder.decode(byteArrayOf(), 141), Color.WHITE)
                            )
                        )
                        .append(
                            StorageUtils.colorText(
                                TextDecoder.decode(byteArrayOf(), 240),
                                hiddenColor(TextDecoder.decode(byteArrayOf(), 195), Color.WHITE)
                            )
                        )

                }
            }

            // This branch pairs itemsTotal with StorageUtils.getStorageUsedPercent() rather than
            // with queue.sequence.
            3 -> {
                sb.append(TextDecoder.decode(byteArrayOf(), 90))
                    .append(
                        StorageUtils.colorText(
                            "$itemsTotal",
                            hiddenColor(StringDecoder.decode(byteArrayOf(), 226), Color.WHITE)
                        )
                    )
                    .append(
                        StorageUtils.colorText(
                            TextDecoder.decode(byteArrayOf(), 61),
                            hiddenColor(TextDecoder.decode(byteArrayOf(), 145), Color.WHITE)
                        )
                    )
                    .append(TextDecoder.decode(byteArrayOf(), 191))
                    .append(
                        StorageUtils.colorText(
                            StringDecoder.decode(byteArrayOf(), 161),
                            hiddenColor(TextDecoder.decode(byteArrayOf(), 219), Color.WHITE)
                        )
                    )
                    .append(
                        StorageUtils.colorText(
                            StorageUtils.getStorageUsedPercent().toString(),
                            hiddenColor(TextDecoder.decode(byteArrayOf(), 172), Color.WHITE)
                        )
                    )
            }
        }
        binding.titleView.text = sb
    }


    override fun onBind(context: Context, item: Any) {
        val limit = item as Limit
        val crtTotalSize = limit.queue?.sequence ?: 0L
        // Reads the previous total before the field is overwritten at the end; a previous 500 and
        // a current 300 give diff 200.
        val lastTotalSize = lastTotalSize
        val diff = lastTotalSize - crtTotalSize

        val toolbar = binding.toolbarLayout.toolbar
        // Any other mode leaves the toolbar title as it was.
        when (mode) {
            2 -> {
                toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 164))
            }

            4 -> {
                toolbar.title = StringDecoder.decode(byteArrayOf(), 55)
            }

        }
        // The listener is set again on every onBind, and each set replaces the previous one.
        toolbar.setNavigationOnClickListener(BasePopup(this, context))





        // Capacities outside these cases change nothing here but are still recorded below.
        when (limit.capacity) {
            100, 101 -> {
                if (lastState != 101) {
                    binding.animView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = assets?.imageFolder
                        setAnimation(assets?.animationFile)
                        playAnimation()
                    }
                    binding.titleView.text = TextDecoder.decode(byteArrayOf(), 68)
                    binding.infoView.visibility = View.GONE
                }
            }

            102 -> {
                ScopeHelper.launch(AdCallbackBase(this, limit, null))
            }

            105 -> {
                // the last entry of type 1 decides the level
                var junkSize = 0L
                // If no entry has type 1, junkSize stays 0 and that is what levelOf receives.
                limit.queue?.items?.forEach { entry ->
                    if (entry.type == 1) {
                        junkSize = entry.sortKey
                    }
                }
                val level = TxUiHelper.levelOf(junkSize)
                // GOOD ends the scan; WARN and BAD both show the size change and an info line, and
                // differ in background and text.
                when (level) {
                    TxUiHelper.Level.GOOD -> {
                        finishScan(crtTotalSize)
                    }

                    TxUiHelper.Level.WARN -> {
                        binding.rootView.setBackgroundResource(BackgroundHelper.getBackgroundRes(this.context))
                        binding.titleView.text = TxUiHelper.formatSize(diff, crtTotalSize)
                        binding.infoView.text = StringDecoder.decode(byteArrayOf(), 165)
                    }

                    TxUiHelper.Level.BAD -> {
                        binding.rootView.setBackgroundResource(Drawables.cleanup_junk_waring)
                        binding.titleView.text = TxUiHelper.formatSize(diff, crtTotalSize)
                        binding.infoView.text = TextDecoder.decode(byteArrayOf(), 214)
                    }
                }
            }
        }
        // Runs after every branch, including 102 and unmatched capacities, so the next call
        // compares against this one.
        lastState = limit.capacity
        this.lastTotalSize = limit.queue?.sequence ?: 0L
    }

    /**
     * The limit is 1,024,000. A total of 900,000 calls onDismiss, while 2,000,000 leaves the
     * header showing its final title.
     */
    fun finishScan(totalSize: Long) {
        binding.titleView.text = StringDecoder.decode(byteArrayOf(), 8)
        binding.infoView.visibility = View.GONE
        if (totalSize < 1000 * 1024L) {
            onDismiss()
        }
    }

    /**
     * Holds the view it pauses. On either cancel or end, it calls pauseAnimation after the
     * adapter's default handling.
     */
    class AnimatorStopListener(private val animView: LottieAnimationView) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animView.pauseAnimation()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animView.pauseAnimation()
        }
    }
}
