package app.lottery.ui2

import android.view.View
import app.game.feature.common.data.config.RewardConfig
import app.storage.kv2.AnalyticsEvents
import app.game.feature.lottery.R
import app.ui.adapter.base.click.listener.ItemChildClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemClickListener(val fragment: LotteryFragment) : ItemChildClickHandler {
  override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
    when (view.id) {
      R.id.lottery_small_red_packet_btn -> {
        when (position) {
          0 -> AnalyticsEvents.reportPrimary()
          1 -> AnalyticsEvents.reportTertiary()
          2 -> AnalyticsEvents.reportQuaternary()
          else -> {}
        }
        fragment.items[position].active = false
        adapter.notifyItemChanged(position)
        fragment.spin(fragment.items[position].begin, RewardConfig.instance.current())
        fragment.viewModel.cacheConfig.value?.entries?.let { it[position].active = false }
        fragment.viewModel.refresh()
      }
    }
  }
}
