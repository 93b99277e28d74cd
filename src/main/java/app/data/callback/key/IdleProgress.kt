/*
 * Keeps one lazily built, process-wide float value backed by a DecimalRatePresenter, which
 * ensureModel creates on first use with fixed defaults and which supplies the active rule, scale
 * and limits. valueHolder mirrors the loaded value for observers. computeAmount draws a random
 * step from the rule and clamps it to the room left under limitValue. addValue adds an amount,
 * caps it, writes it to both the holder and the model, and sends it to the service on the io
 * scheduler.
 */
package app.data.callback.key

import app.network.api.ApiClient
import app.ui.anim.FloatFormatter
import com.mc.cpyr.lib_common.game.bank.Decimal
import common.observable.ObservableValue
import io.reactivex.rxjava3.schedulers.Schedulers
import support.text.StringDecoder
import kotlin.random.Random

class IdleProgress private constructor() {

    companion object SingletonHolder {
        /**
         * The synchronized lazy means that concurrent first callers still get a single instance.
         */
        val instance: IdleProgress by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IdleProgress() }

        // the forms callers reach the one instance by
        fun get(): IdleProgress = instance
        @JvmName("instanceOf") // the property's getter already stands as getInstance() on the JVM
        fun getInstance(): IdleProgress = instance
        val holder: IdleProgress get() = instance
        fun ensureModel() = instance.apply { ensureModel() }
    }

    /**
     * Reading this before ensureModel throws; addValue reaches ensureModel only through
     * valueHolder's lazy initializer.
     */
    lateinit var model: DecimalRatePresenter

    /** 当前值 */
    private val valueLazy = lazy {
        ensureModel()
        ObservableValue<Float>()
    }

    val valueHolder: ObservableValue<Float> get() = valueLazy.value

    fun getValue(): Float {
        ensureModel()
        // This returns 0f until a loaded value has been pushed into the holder.
        return valueHolder.current() ?: 0f
    }

    val level: Int
        get() {
            ensureModel()
            val rule = model.getActiveRule()
            // The level is the active rule's end index for the current value, or 1 when there is
            // no rule.
            val level = rule?.computeEndIndex(model.currentValue) ?: 1
            return level
        }

    /**
     * 生成计算出的自动填入金额
     */
    fun computeAmount(isSavePool: Boolean = false): Float {
        ensureModel()
        var amount = 0f
        val model = this.model
        val rule = model.getActiveRule()
        if (rule != null) {
            val endIndex = model.getActiveRule()?.computeEndIndex(model.currentValue) ?: 1

            var autoInputValueBase: Float = 1f
            if (rule.items.isNotEmpty()) {
                val startIndex = rule.computeStartIndex(model.currentValue)
                // Clamping to the last item keeps the index in range once the value passes the
                // last range; size is at least 1 here.
                val safeIndex = startIndex.coerceAtMost(rule.items.size - 1)
                // For the save pool the draw is scaled by the level, so a draw of 2 at endIndex 3
                // gives 6.
                autoInputValueBase = if (isSavePool) {
                    (rule.items[safeIndex].random(Random) * endIndex).toFloat()
                } else {
                    rule.items[safeIndex].random(Random).toFloat()
                }
            } else {
                model.logger.warn(
                    DecimalRatePresenter::class.java.simpleName + StringDecoder.decode(byteArrayOf(), 193)
                )
            }

            // 自动填入多少金额
            val autoInputValue = (autoInputValueBase / model.scale)

            // 剩余可充值的金额
            val currentRemainAmount =
                (model.limitValue - model.currentValue)

            // For example, with limit 90, current 89.5 and step 1, the remaining 0.5 is used; at
            // current 90 the amount is 0.
            amount = when {
                // 剩余的充值金额大于自动填入的金额那么就填自动的
                currentRemainAmount - autoInputValue > 0 -> {
                    autoInputValue
                }

                // 剩余的充值金额大于 0，就自动填上剩余的充值金额
                currentRemainAmount > 0 -> {
                    currentRemainAmount
                }

                else -> 0f
            }
            model.logger.debug(StringDecoder.decode(byteArrayOf(), 170) + amount)
        } else {

            amount = 0f
        }
        return amount
    }

    fun ensureModel() {
        // This guard makes the call idempotent, so every entry point can call it first.
        if (!::model.isInitialized) {
            model = DecimalRatePresenter().apply {
                defaultValue = 8.88f
                // 小数精度
                decimalMode = Decimal.THREE_DECIMAL
                // 最大值
                maxValue = 100f
                limitValue = 90f
                // 默认规则
                defaultRule = RandomRangeTable()
                loadCurrentValue {}
            }
            // This callback forwards each loaded value into valueHolder so that getValue and
            // observers see it.
            model.loadCurrentValue {
                valueHolder.update(it)
            }
        }
    }

    fun formatValue(current: Float): String {
        ensureModel()
        return FloatFormatter.formatFloat(current, model.decimalMode.unit)
    }

    /**
     * 增加
     */
    fun addValue(amount: Float) {
        (valueHolder.current()?.plus(amount))?.let { lt ->
            var result = lt
            // For example, 89 plus 5 becomes 94 and is capped to 90.
            if (result > model.limitValue) {
                result = model.limitValue
            }
            valueHolder.update(result)

            model.currentValue = result.coerceAtMost(model.limitValue)
            val current = FloatFormatter.formatFloat(
                result.coerceAtMost(model.limitValue),
                model.decimalMode.unit
            )
            // The body carries maxValue, limitValue, the formatted current value and the decimal
            // unit.
            val jsonObject = model.gson.toJson(
                ClientParams(
                    model.maxValue.toString(),
                    model.limitValue.toString(),
                    current,
                    model.decimalMode.unit
                )
            )
            // With the safe call, a null subscriptions skips building and sending the request
            // entirely.
            model.subscriptions?.add(
                ApiClient.service.saveData(
                    StringDecoder.decode(
                        byteArrayOf(),
                        188
                    ), jsonObject
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(SaveResultConsumer<Any>(model, jsonObject), ErrorLogger<Any>(model))
            )
        }
    }
}
