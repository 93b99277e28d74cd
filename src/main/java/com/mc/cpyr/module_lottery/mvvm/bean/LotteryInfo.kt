package com.mc.cpyr.module_lottery.mvvm.bean

import app.cache.config.Slot

/** The wheel's state: spins left, auto-spin, the award stages and the day's spins. */
class LotteryInfo(
    var autoNum: Int = 30,
    var autoLottery: Boolean = false,
    var awards: List<BaseViewHolder2> = listOf(BaseViewHolder2(1, 5), BaseViewHolder2(2, 10), BaseViewHolder2(3, 15)),
    var totalNum: Int = 30
) {
    /** An award stage: [progress] spins of its [length]; reached when complete. */
    class BaseViewHolder2(begin: Int, length: Int) : Slot(begin, 0, length) {
        var progress: Int
            get() = end
            set(value) {
                end = value
            }
        var isReached: Boolean
            get() = active
            set(value) {
                active = value
            }
    }
}
