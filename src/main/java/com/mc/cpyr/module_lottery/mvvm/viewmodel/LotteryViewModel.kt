package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.di.AppComponentHolder
import com.base.lib.core.utils.log.LogUtils
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.cache.mmkv.MmkvHelper
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryInfo
import app.analytics.gate.WeightedPicker
import io.reactivex.rxjava3.functions.Consumer

/** The lucky wheel's state: loaded from the store once the config answers, saved as it changes. */
class LotteryViewModel : BaseViewModel() {
    val repository = Repository()
    val lotteryInfo = MutableLiveData<LotteryInfo>()
    val remainNum = MutableLiveData<Int>()
    val awardList = MutableLiveData<List<LotteryInfo.BaseViewHolder2>>()
    val prizeData = MutableLiveData<WeightedPicker.Entry<IntRange>>()

    fun logger(): LogUtils.Printer = LogUtils.tag(LotteryViewModel::class.java.simpleName)

    fun loadLotteryInfo() {
        val info = repository.load()
        lotteryInfo.value = info
        remainNum.value = info.autoNum
    }

    fun saveLotteryInfo() {
        lotteryInfo.value?.let { repository.save(it) }
    }

    fun updateLotteryInfo(info: LotteryInfo?) {
        if (info == null) return
        repository.save(info)
        lotteryInfo.value = info
    }

    /** The wheel's state in the game store, as JSON, under a hidden key. */
    class Repository {
        private val gson get() = AppComponentHolder.baseAppComponent.gson()

        fun load(): LotteryInfo {
            val json = MmkvHelper.getInstance().mmkv.decodeString(KEY, null)
            return json?.let { runCatching { gson.fromJson(it, LotteryInfo::class.java) }.getOrNull() } ?: LotteryInfo()
        }

        fun save(info: LotteryInfo) {
            MmkvHelper.getInstance().mmkv.encode(KEY, gson.toJson(info))
        }
    }

    private companion object {
        // the key the second wheel's view model (app.page.presenter.PageViewModel) stores its state under: hidden
        val KEY: String = oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 255)
    }
}

/** The config answered: the wheel loads its state. */
class ConfigSuccessConsumer(private val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(config: String) {
        viewModel.logger().d(config)
        viewModel.loadLotteryInfo()
    }
}

/** The config failed: the wheel loads its stored state all the same. */
class ConfigErrorConsumer(private val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger().d(error.toString())
        viewModel.loadLotteryInfo()
    }
}
