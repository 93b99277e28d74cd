/*
 * Handles taps on a small red-packet button in the lottery list: each tap marks that item as used,
 * starts a spin from it and saves the used state.
 */
package app.lottery.ui2

import android.view.View
import app.data.callback.key.IdleProgress as RewardConfig
import app.storage.kv2.AnalyticsEvents
import app.game.feature.lottery.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemClickListener(val fragment: LotteryFragment) : OnItemChildClickListener {
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (view.id) {
      R.id.lottery_small_red_packet_btn -> {
        when (position) {
          // Only positions 0 to 2 send an analytics event; other positions go straight on.
          0 -> AnalyticsEvents.reportPrimary()
          1 -> AnalyticsEvents.reportTertiary()
          2 -> AnalyticsEvents.reportQuaternary()
          else -> {}
        }
        // position must be valid for both fragment.items and the saved awards list, or indexing
        // throws; both lists are marked before the info is saved.
        fragment.items[position].active = false
        adapter.notifyItemChanged(position)
        fragment.spin(fragment.items[position].begin, RewardConfig.instance.computeAmount())
        fragment.viewModel.lotteryInfo.value?.awards?.let { it[position].active = false }
        fragment.viewModel.saveLotteryInfo()
      }
    }
  }
}
