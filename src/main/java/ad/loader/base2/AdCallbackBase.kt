/*
 * Base for ad load callbacks built on TimeoutCallback. It holds per-callback lifecycle flags,
 * records its creation time for elapsed-time reporting, and routes status changes through
 * dispatchStatus. A status raised on the main looper is handled at once; one raised on another
 * thread is posted through mainHandler, so AdStatusConsumer runs on the main thread. Subclasses
 * override onStatus to react, and call release to stop the timer.
 */
package ad.loader.base2

import android.os.Handler
import android.os.Looper
import app.crypto.codec.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdCallbackBase : TimeoutCallback() {

    /** 主线程Handler */
    val mainHandler = Handler(Looper.getMainLooper())

    /** 回调创建时间 */
    val createTime = System.currentTimeMillis()

    init {
        val status = AdStatus.NORMAL
    }

    /**
     * Lifecycle flags, each starting false; AtomicBoolean lets loader threads and the main thread
     * read and set them without extra locking. The first four are val, while the rest are var, so
     * those fields can be reassigned.
     */
    @JvmField val loading = AtomicBoolean(false)
    @JvmField val loaded = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val showed = AtomicBoolean(false)
    @JvmField var clicked = AtomicBoolean(false)
    @JvmField var closed = AtomicBoolean(false)
    @JvmField var rewarded = AtomicBoolean(false)
    @JvmField var expired = AtomicBoolean(false)
    @JvmField var destroyed = AtomicBoolean(false)

    /**
     * 分发回调状态（处理线程切换）
     */
    open fun dispatchStatus(status: AdStatus, extra: String = "") {
        // 创建回调 处理逻辑
        val consumer = AdStatusConsumer(status, this, extra)
        // 判断当前线程是否是主线程
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程，直接执行
            consumer.accept(true)
        } else {
            // 子线程，切换到主线程执行
            mainHandler.post(CallbackRunner(consumer))
        }

    }

    /** Ends the callback's work: stops its timer. */
    open fun release() {
        // Delegates to TimeoutCallback.cancelTimer; an override should call super so the timer
        // stays stopped.
        cancelTimer()
    }

    /**
     * 状态回调，默认不处理
     */
    open fun onStatus(status: AdStatus, extra: String) {
    }

    /**
     * 计算耗时
     */
    val elapsedTime: Long
        get() = System.currentTimeMillis() - createTime

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 99)
        }
    }
}
