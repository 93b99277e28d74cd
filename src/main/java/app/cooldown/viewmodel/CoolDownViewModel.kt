/*
 * Keeps a progress value seeded at random and builds a Bundle2 of three Actions that each wait 700
 * ms and then lower it. Each step scales the value read when the bundle was built, not the latest
 * one, so running them in order gives 95%, 90%, then 85% of that start.
 */
package app.cooldown.viewmodel

import app.crypto.codec.XorBase64Decoder
import app.model.Action
import app.model.Bundle2
import common.observable.ObservableValue
import common.text.StringDecoder
import kotlinx.coroutines.delay
import kotlin.random.Random
import ui.base.binding.BaseViewModel

// 降温页的数据: 3个Action,每步等待700ms后把数值按比例往下调
class CoolDownViewModel : BaseViewModel() {

    val progress = ObservableValue<Int>()

    init {
        // 初始值随机,24 - 48 之间
        progress.update((24..48).random(Random.Default))
    }

    fun getTaskData(): Bundle2 {
        val list = ArrayList<Action>()
        // Snapshot shared by all three blocks; a null value becomes 0, so every step then writes
        // 0.
        val current = progress.value ?: 0
        System.currentTimeMillis()

        // With current 47, the steps write 44, 42 and 39, since toInt truncates 44.65, 42.3 and
        // 39.95.
        list.add(
            Action(
                name = XorBase64Decoder.decode(byteArrayOf(), 186),
                block = {
                    delay(700)
                    progress.update((current * 0.95f).toInt())
                    true // 一直返回成功
                }
            )
        )
        list.add(
            Action(
                name = StringDecoder.decode(byteArrayOf(), 83),
                block = {
                    delay(700)
                    progress.update((current * 0.9f).toInt())
                    true
                }
            )
        )
        list.add(
            Action(
                name = XorBase64Decoder.decode(byteArrayOf(), 45),
                block = {
                    delay(700)
                    progress.update((current * 0.85f).toInt())
                    true
                }
            )
        )

        // The actions keep the order they were added in, and path is left empty.
        return Bundle2(
            name = XorBase64Decoder.decode(byteArrayOf(), 6),
            path = "",
            entries = list
        )
    }

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 84)
        }
    }

}
