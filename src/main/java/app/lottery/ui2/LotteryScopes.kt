package app.lottery.ui2

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// The wheel page the lottery callbacks act on, as each callback holds it.
class AdLoadingScope(val owner: LotteryFragment)

class LotteryRefreshScope(val owner: LotteryFragment)

class WalletGoldScope(val owner: LotteryFragment)
