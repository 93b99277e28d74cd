/*
 * Drives a scene's loading screen. setScene resolves the payload into a scene guide, runTask steps
 * through that scene's processes while publishing progress, and the ad is matched, awaited and
 * shown in parallel. adLoaded stays null until a matched ad's result settles it, and runTask waits
 * for it within an 8-second budget. The animation methods each play the first, second or third
 * frame range of the scene info and report to the caller when a segment finishes or is absent.
 * setScene must succeed before the other methods run, since scene and sceneItem are lateinit and
 * are read without checks.
 */
package app.scenes.adloading

import android.animation.ValueAnimator
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ads.banner.adapter.BannerAdManager
import ad.dialog.AdLauncher
import ad.render.model.AdResult
import app.ad.item.AdRequest
import app.ad.functional.TripleConsumer
import app.ad.functional.ValueConsumer
import app.crypto.codec.StringDecoder
import app.crypto.codec.XorBase64Decoder
import app.model.Bundle2
import app.model.CommandEntry
import app.model.IntPair
import app.model.SceneItem
import app.ui.pair.KeyValue
import app.model.TypedPayload
import app.net.diag.DebugLog
import ui.base.binding.BaseViewModel
import app.model.live.ObservableValue
import app.util3.launchScoped
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import scenes.guide.base.SceneGuideBase

class ScenesViewModel : BaseViewModel() {


    /**
     * Total budget for runTask in seconds. runTask turns it into 8000 ms and waits for the ad only
     * for whatever time is left after the steps.
     */
    val delaySeconds:Int =8

    /**
     * Republished with the same Bundle2 whenever a step changes state, so observers redraw.
     */
    val progress: ObservableValue<Bundle2> = ObservableValue()
    /**
     * Null means the ad outcome is still unknown, and waitAdLoadEnd polls until it turns non-null.
     */
    val adLoaded: ObservableValue<Boolean> = ObservableValue()
    val loadingLiveData: ObservableValue<Boolean> = ObservableValue()

    /**
     *加载广告
     * 广告位为空时直接标记为未加载
     * 否则匹配广告，渲染完成后记录是否有可用广告
     */
    fun loadAd() {
        val position = scene.label
        if (position.isNullOrEmpty()) {
            adLoaded.value = false
            return
        }
        val item = object : ValueConsumer<AdResult<AdRequest>> {
            override fun accept(t: AdResult<AdRequest>) {
                DebugLog.logPair(XorBase64Decoder.decode(byteArrayOf(), 35), t.toString())
                // Only the status at ordinal 2 updates adLoaded, and the value comes from the
                // manager's cache check rather than from t. Other statuses leave adLoaded null for
                // waitAdLoadEnd to settle.
                if (t.status.ordinal == 2) {
                    adLoaded.value = BannerAdManager.getInstance().isValid(position)
                }
            }
        }
        // The consumer may run later, so adLoaded can still be null when loadAd returns.
        BannerAdManager.getInstance().matches(position, item)
    }

    /**
     * With a label, the ad goes to AdLauncher with a handler carrying callback. Without one,
     * callback gets true at once so the flow continues without an ad.
     */
    fun showAd(context: Context, callback: ValueConsumer<Boolean>) {
        val position = scene.label
        if (!position.isNullOrEmpty()) {
            val tag = StringDecoder.decode(byteArrayOf(), 240)
            // 日志前缀就地异或还原
            val bytes = byteArrayOf()
            // Walks backwards so each byte is XORed with its predecessor before that predecessor
            // is itself changed. The first byte uses a fixed key instead.
            var i = bytes.size - 1
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 99).toByte()
            DebugLog.logPairDebug(
                tag,
                String(bytes, Charsets.UTF_8) + XorBase64Decoder.decode(byteArrayOf(), 219) + position
            )
           AdLauncher.launchAd(context, position, false, AdStatusHandler(this, position, callback))
        } else {
            DebugLog.logPairDebug(XorBase64Decoder.decode(byteArrayOf(), 217), XorBase64Decoder.decode(byteArrayOf(), 221))
            callback.accept(true)
        }

    }

    /**
     * Set only by setScene when the scene type is registered, and reading it earlier throws.
     */
    lateinit var sceneItem: SceneGuideBase

    private lateinit var scene: TypedPayload

    fun getScene(): TypedPayload = scene

     /**
      * A null payload or an unknown type sets finishEvent and stops. Otherwise the scene's action,
      * if any, seeds progress.
      */
     fun setScene(scene: TypedPayload?) {
        if (scene == null) {
            DebugLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 80))
            finishEvent.value = true
            return
        }

       // Stored before the lookup, so scene is set even when the type is unknown and finishEvent
       // fires.
       this.scene=scene

        val item = ScenesManager.getInstance().getScene(scene.type)

        if (item != null) {
            this.sceneItem = item
            val action = item.getAction()
            if (action != null) {
                progress.value = action
            }
        } else {
            DebugLog.logPairDebug(
                StringDecoder.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 255) + scene.type + "]"
            )
            finishEvent.value = true
        }
    }

    /**
     *运行任务 传入一个步骤容器
     * 如果传入的容器为空或者步骤容器中没有任务 就延长两秒
     * 到达一定时长后回调，但不中断还在异步进行的任务
     */
     fun runTask(action: Bundle2?, msg: TripleConsumer<Int?, Int?, Boolean>) {
        launchScoped {
            if (action == null || action.getProcesses().isNullOrEmpty()) {
                delay(2000L)
                // An empty step list reports a total of 0 and index 0 as done.
                msg.acceptTriple(0, 0, true)

            } else {
                val startTime = System.currentTimeMillis()
                //步骤个数
                val processCount = action.getProcesses()!!.size
                // With three steps, the loop reports (3,0) and (3,1). The last step gets no report
                // here; it is reported after the wait below as (3,2).
                for (i in 0 until processCount) {
                    val processType = action.getProcesses()!![i]
                    // Each step is marked 2 before its block runs and 3 after, in list order.
                    processType.state = 2
                    progress.setValue(action)
                    processType.block()
                    processType.state = 3
                    if (i < action.getProcesses()!!.size - 1) {
                        progress.setValue(action);
                        msg.acceptTriple(action.getProcesses()!!.size, i, true);
                    }
                }
                // Example: if the steps took 3000 ms, the ad wait gets 8000 - 3000 = 5000 ms. Had
                // they taken over 8000 ms, the final report would go out at once.
                val timeOutDelta = delaySeconds * 1000L
                val delta = System.currentTimeMillis() - startTime
                if (delta > timeOutDelta) {
                    progress.setValue(action);
                    msg.acceptTriple(action.getProcesses()!!.size, action.getProcesses()!!.size - 1, true);
                } else {
                    waitAdLoadEnd(timeOutDelta - delta)
                    msg.acceptTriple(action.getProcesses()!!.size, action.getProcesses()!!
                        .size - 1, true);
                }
            }
        }
    }

    /**
     *等待广告准备好或者超时
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // Polls every 100 ms, so a 5000 ms timeout allows about 50 checks before falling back to
        // false.
        val success = withTimeoutOrNull(timeout) {
            while (adLoaded.getValue() == null) {
                delay(100L)
            }

            return@withTimeoutOrNull adLoaded.getValue()
        } ?: false
        if (adLoaded.getValue() == null) {
            //超时后如果广告状态未明则再检查下广告缓存当中是否有可用广告
            var position = scene.label ?: ""
            adLoaded.setValue(BannerAdManager.getInstance().isValid(position))
        }
        return success
    }



    /**
     * 播放场景的入场动画
     */
    fun playAnimation(
        container: LottieAnimationView,
        onAdStart: ValueConsumer<Boolean>,
    ) {
        // Uses the third range of the scene info. A missing info or range reports true at once,
        // with no animation.
        val info = getSceneInfo()
        val onlyEnter: IntPair? = info?.third
        if (onlyEnter == null) {
            onAdStart.accept(true)
        } else {
            // The scene's extras hook, if present, runs before the segment starts.
            sceneItem.getSceneInfo().extras?.invoke()
            container.setMinAndMaxFrame(onlyEnter.first, onlyEnter.second)
            container.speed = 1f
            //广告展示前的动画默认播放一次
            container.repeatCount = 0
            container.repeatMode = ValueAnimator.RESTART
            // The listener calls onAdStart once this single play ends or is cancelled.
            val animatorListener =
                PlaybackAnimatorListener(container, onlyEnter, onAdStart)
            container.addAnimatorListener(animatorListener)
            container.playAnimation()
        }
    }


    /**
     * 为展示场景添加动画效果
     */
    fun loadAnimation(
        container: LottieAnimationView,
        onAdStart: ValueConsumer<Boolean>,
    ) {
        // Unlike the other players, a missing info reports false. An info with no first range
        // reports true without playing.
        val uint = getSceneInfo()
        if (uint == null) {
            DebugLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 56), XorBase64Decoder.decode(byteArrayOf(), 61))
            onAdStart.accept(false)
            return
        }
        if (uint.type.isNotEmpty()) container.setAnimation(uint.type) // a hidden (empty) name keeps the layout's animation
        val onlyEnter: IntPair? = uint.first
        if (onlyEnter == null) {
            onAdStart.accept(true)
        } else {
            container.setMinAndMaxFrame(onlyEnter.first, onlyEnter.second)
            container.speed = 1f
            //广告展示前的动画默认播放一次
            container.repeatCount = 0
            container.repeatMode = ValueAnimator.RESTART
            val animatorListener = ReplayAnimatorListener(container, onlyEnter, onAdStart)
            container.addAnimatorListener(animatorListener)
            container.playAnimation()
        }
    }

    fun getSceneInfo(): CommandEntry? {
        return sceneItem.createSceneInfo()
    }

    fun getSceneData(): SceneItem = sceneItem.getSceneInfo()

    /**
     * Returns null when the payload has no values. Otherwise unknown ids are dropped, so ids
     * [1,2,3] with only 2 registered give a one-item list, and none registered give an empty list.
     */
    fun getSceneIds(): List<SceneGuideBase>? {
        val scene = getScene()
        if (scene.values.isNullOrEmpty()) {
            return null
        }
        val list = mutableListOf<SceneGuideBase>()
        for (id in scene.values!!) {
            val item = ScenesManager.getInstance().getScene(id)
            if (item!=null){
                list.add(item)
            }
        }
        return list
    }

    /**
     * 由加载动画转为循环动画
     * 可复用此方法
     */
    fun playLoopAnimation(
        container: LottieAnimationView,
        onAdStart: ValueConsumer<Boolean>,
    ) {
        // Loops the second range forever with no listener attached, so onAdStart fires only when
        // there is no range to play.
        val info = getSceneInfo()
        val onlyEnter: IntPair? = info?.second
        if (onlyEnter == null) {
            onAdStart.accept(true)
        } else {
            container.setMinAndMaxFrame(onlyEnter.first, onlyEnter.second)
            container.speed = 1f
            //广告展示前的动画默认循环播放
            container.repeatCount = ValueAnimator.INFINITE
            container.repeatMode = ValueAnimator.RESTART
            container.playAnimation()
        }
    }

    /**
     * Does not start playback itself; the listener reports on the view's next run ending or being
     * cancelled.
     */
    fun playOnce(view: LottieAnimationView, adStartListener: app.ad.functional.ValueConsumer<Boolean>){
        view.repeatCount = 0
        val animatorListener = ShowAnimatorListener(view,adStartListener)
        view.addAnimatorListener(animatorListener)
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 18)
        }
    }

    /** The header of the one-key landing page: the running scene's info. */
    fun pageHeader(): SceneItem = sceneItem.getSceneInfo()

    /** The scenes the landing page offers, each entry carrying its scene's info. */
    fun sceneList(): List<KeyValue>? = sceneConfig().sceneTypes()?.mapNotNull { type ->
        ScenesManager.getInstance().getScene(type)?.let { KeyValue(type.toString(), null).apply { scene = it.getSceneInfo() } }
    }

    /**
     * Builds a new SceneConfig around the current sceneItem on each call, so nothing is cached.
     */
    fun sceneConfig(): SceneConfig = SceneConfig(sceneItem)

    /** The running scene as its report reads it. */
    fun sceneInfo(): SceneReport = SceneReport(sceneItem)

    /**
     * Returns a fresh SceneReport on each call, just as sceneInfo does.
     */
    fun reportScene(): SceneReport = SceneReport(sceneItem)
}
