/*
 * Callback pair that reports a LotteryType when it is selected or clicked.
 */
package lottery.callback

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeCallback {
    fun onTypeSelected(type: LotteryType)
    fun onTypeClick(type: LotteryType)
}
