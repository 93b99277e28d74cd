/*
 * Wraps the ad SDK's NativeCPUManager and turns its listener callbacks into one-shot Observables.
 * Each waiting request is an AdSubject in pendingQueue, and every load or error callback removes
 * the oldest one, so results are matched to requests in FIFO order. The manager is built lazily on
 * first access of cpuManager, which also sets the SDK permission flags. A subject receives a batch
 * only after it has been subscribed, because its emitter is created in subscribeActual.
 */
package app.cpu.feed.loader

import android.content.Context
import app.common.lib.core.util.log.Logger
import app.crypto.codec.XorBase64Decoder
import app.common.text.format.DecodingAppender
import codec.strings.StringDecoder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.HashMap
import java.util.LinkedList

class CpuAdLoader(
  val context: Context,
  val slotId: String
) {

  /**
   * A new tagged logger is fetched on every access rather than cached.
   */
  val logger: Logger.Tagged
    get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 154))
  val pendingQueue = LinkedList<AdSubject>()
  /**
   * Lazy creation is what lets adListener, declared further down, be non-null when the manager is
   * built.
   */
  private val managerHolder: Lazy<NativeCPUManager> = lazy {
    NativeCPUManager(context, slotId, adListener).apply {
      MobadsPermissionSettings.setPermissionReadDeviceID(true)
      MobadsPermissionSettings.setPermissionAppList(true)
    }
  }

  var requestCount: Int = 1
  var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

  val cpuManager: NativeCPUManager
    get() = managerHolder.value

  private val adListener = object : NativeCPUManager.CPUAdListener {

    override fun onAdLoaded(data: List<IBasicCPUData>) {
      logger.debug(
        StringDecoder.decode(
          byteArrayOf(),
          216
        ) + data.size
      )
      // An empty batch is still delivered so the waiting subscriber completes instead of waiting
      // forever; either branch removes exactly one pending subject.
      if (data.isEmpty()) {
        takePending(this@CpuAdLoader)?.deliver(emptyList())
        return
      }
      takePending(this@CpuAdLoader)?.deliver(data)
    }

    // The message joins the SDK message, the error code and the slot id.
    override fun onAdError(msg: String?, code: Int) {
      val errorMessage = buildString {
        DecodingAppender.appendString(byteArrayOf(), 252, this, msg)
        DecodingAppender.appendInt(byteArrayOf(), 195, this, code)
        append(StringDecoder.decode(byteArrayOf(), 164))
        append(slotId)
      }
      logger.error(errorMessage)

      // The subject leaves the queue even when it cannot be notified, so the next callback goes to
      // the next request.
      val pending = takePending(this@CpuAdLoader)
      if (pending != null) {
        val error = BaiduAdException(errorMessage)
        val emitter = pending.emitter
        // A subject that was never subscribed or was disposed is dropped silently.
        if (emitter != null && !emitter.isDisposed) {
          emitter.observer.onError(error)
        }
      }
    }

    override fun onExitLp() {
      logger.info(XorBase64Decoder.decode(byteArrayOf(), 168))
    }

    override fun onDisLikeAdClick(index: Int, msg: String?) {
      logger.info(XorBase64Decoder.decode(byteArrayOf(), 10))
    }

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {
      logger.error(XorBase64Decoder.decode(byteArrayOf(), 224))
    }

    override fun onLpCustomEventCallBack(data: HashMap<String?, Any?>) {
      logger.info(
        StringDecoder.decode(
          byteArrayOf(),
          1
        )
      )
    }
  }

  init {
    logger.info(
      StringDecoder.decode(
        byteArrayOf(),
        90
      ) + slotId + ")"
    )
  }

  // Hands a single batch of ads to its subscriber, then completes.
  class AdSubject : Observable<List<IBasicCPUData>>() {
    var emitter: AdEmitter? = null
    /**
     * Only the latest subscriber is kept; a second subscribe replaces the emitter, so deliver
     * reaches only that observer.
     */
    override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
      val adEmitter = AdEmitter(observer)
      observer.onSubscribe(adEmitter)
      this.emitter = adEmitter
    }
    fun deliver(ads: List<IBasicCPUData>) {
      // Calling deliver before anyone subscribes drops the batch, since emitter is still null.
      if (emitter == null || emitter!!.isDisposed) return
      emitter?.observer?.onNext(ads)
      emitter?.observer?.onComplete()
    }

    /**
     * The empty onDispose means disposing only marks isDisposed, which deliver and onAdError check
     * before emitting.
     */
    inner class AdEmitter(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
      override fun run() {}
      override fun onDispose() {}
    }
  }

  companion object {
    // Takes the oldest waiting subject; logs a warning when none is waiting.
    fun takePending(loader: CpuAdLoader): AdSubject? {
      val next = synchronized(loader.pendingQueue) {
        try {
          // poll returns null on an empty queue, and any exception is also mapped to null.
          loader.pendingQueue.poll()
        } catch (e: Exception) {
          null
        }
      }
      // A null here means a callback arrived with no request waiting.
      if (next == null) {
        loader.logger.warn(
          XorBase64Decoder.decode(
            byteArrayOf(),
            170
          )
        )
      }
      return next
    }
  }
}
