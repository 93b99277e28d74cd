/*
 * Subscribes a RedPacketAmountObserver to the given LiveData under the dialog's view lifecycle, so
 * updates stop once that view is destroyed.
 */
package app.dialog.click

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/**
 * 监听红包金额变化并更新金额文字区域。
 *
 * 当金额数据可观察对象变更时，将新的金额值
 * 格式化为带元单位的文字并设置到金额文字视图。
 *
 * @property dialog 红包弹窗引用，用于获取生命周期与绑定
 */
class RedPacketObserveAction(
    val dialog: RedPacketDialog,
) : Function1<Any?, Unit> {
    /**
     * A non-LiveData argument throws ClassCastException; every call adds another observer.
     */
    override fun invoke(data: Any?) {
        (data as LiveData<*>).observe(
            dialog.viewLifecycleOwner,
            RedPacketAmountObserver<Any?>(this),
        )
    }
}
