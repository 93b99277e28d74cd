/*
 * Wraps one ARouter navigation to a path as an Observable of Fragment. Each subscription gives the
 * observer an emitter as its disposable, then runs the lookup at once on the subscribing thread; a
 * null or non-Fragment result is sent as an error.
 */
package app.news.feed

import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observer
import io.reactivex.Observable

class FragmentObservable(@JvmField val path: String) : Observable<Fragment>() {
    public override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = FragmentEmitter(observer)

        // onSubscribe comes first so the observer can dispose before run checks isDisposed.
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(@JvmField val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            // ARouter实例
            val target: Any? = ARouter.getInstance()

                // 构建路由
                .build(path)
                // 跳转
                .navigation()

            // 转换为Fragment
            val fragment = target as? Fragment

            // 校验结果
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException(StringBuilder().append(XorBase64Decoder.decode(byteArrayOf(), 108)).append(path).append(')').toString()))
                }
                return
            }

            // 发送结果
            if (!isDisposed) {
                // Emits exactly one Fragment and then completes.
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        public override fun onDispose() {}
    }
}
