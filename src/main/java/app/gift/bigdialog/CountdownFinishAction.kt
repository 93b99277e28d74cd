package app.gift.bigdialog

import android.view.View
import app.databinding.LotteryRedPacketBinding

/**
 * 倒计时结束时显示关闭按钮
 */
class CountdownFinishAction(private val owner: BaseViewHolder2, private val total:Long) : (Long?) -> Unit {

    override fun invoke(current: Long?) {

        if (current != null && current == total - 1) {
            val eventViewBinding = owner.getBinding() as LotteryRedPacketBinding
            eventViewBinding.closeButton.visibility = View.VISIBLE
        }
        return

    }
}
