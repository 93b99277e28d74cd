/*
 * Handles taps on a row's award button. It reports an analytics event for positions 0 to 2, clears
 * the slot's active flag, redraws the row and passes the position to the view's click listener.
 */
package lottery.listener

import android.view.View
import app.storage.kv2.AnalyticsEvents
import com.app.module.lottery.R
import app.cache.config.Slot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryItemClickListener(private val lotteryView: LotteryView) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when (position) {
                0 -> {
                    AnalyticsEvents.reportPrimary()
                }

                1 -> {
                    AnalyticsEvents.reportTertiary()
                }

                2 -> {
                    AnalyticsEvents.reportQuaternary()
                }
            }
            // This reads lotteryView.items by adapter position, so that list must match the
            // adapter's order. Clearing active before notifyItemChanged makes convert draw the
            // button disabled.
            val currentItem: Slot = lotteryView.items[position]
            currentItem.active = false
            adapter.notifyItemChanged(position)
            lotteryView.itemClickListener?.onPositionClick(position)
        }

    }
}
