package app.news.feed

import androidx.fragment.app.Fragment
import app.crypto.codec.XorBase64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.android.MainThreadDisposable as oOoo0OoO
import io.reactivex.Observer as O0OO000_2
import io.reactivex.Observable as oO00o0_2

class FragmentObservable(@JvmField val path: String) : oO00o0_2<Fragment>() {
    public override fun subscribeActual(observer: O0OO000_2<in Fragment>) {
        val emitter = FragmentEmitter(observer)

        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(@JvmField val observer: O0OO000_2<in Fragment>) : oOoo0OoO(), Runnable {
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
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        public override fun onDispose() {}
    }
}
