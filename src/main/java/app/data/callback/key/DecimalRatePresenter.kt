/*
 * Loads a rate value and its bounds for a presenter, caching the result in currentValue.
 * loadCurrentValue answers at once when currentValue is nonzero. Otherwise it reads a ClientParams
 * record from the CacheManager store, converts its rate, maxRate and limitRate with fallbacks, and
 * picks a Decimal from its unit to set scale. It then publishes the rate to valueSubject and
 * passes it to the callback on the main thread. getActiveRule separately picks a range provider
 * from the LotteryController model's ordinal.
 */
package app.data.callback.key

import app.core.di.baseAppComponent
import app.common.base.lib.cache.store.CacheManager
import app.common.lib.core.util.log.Logger
import app.common.timer.JsonToObjectFunction
import app.animation.overlay.LotteryController
import app.security.text.crypt.impl.StringDecryptorHelper
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import kotlin.NoWhenBranchMatchedException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import common.observable.ObservableValue
import shared.text.StringDecoder

class DecimalRatePresenter {
    private val valueSubject = ObservableValue<Float>()
    val gson: Gson = baseAppComponent.gson()
    /**
     * A getter, so each access builds a new tagged logger.
     */
    val logger: Logger.Tagged
        get() = Logger.tag(StringDecryptorHelper.decrypt(byteArrayOf(), 208))

    var defaultValue = 0f
    var limitValue = 100f
    var maxValue = 100f

    /**
     * Zero means "not loaded", so a stored rate of exactly 0 is fetched again on every call.
     */
    var currentValue = 0f
    var decimalMode = Decimal.THREE_DECIMAL
    var scale = 0f

    var defaultRule: ItemRangeProvider? = null
    private var activeRule: ItemRangeProvider? = null

    // Lottery state ordinals 0..4 use the default rule, ordinal 5 clears it.
    fun getActiveRule(): ItemRangeProvider? {
        // Ordinals above 5 match no branch and leave activeRule at its previous value.
        when (LotteryController.model.ordinal) {
            0, 1, 2, 3, 4 -> activeRule = defaultRule
            5 -> activeRule = null
        }
        return activeRule
    }

    /**
     * If this is set to null, loadCurrentValue returns without fetching and never invokes the
     * callback.
     */
    var subscriptions: CompositeDisposable? = CompositeDisposable()

    fun updateScale(decimal: Decimal) {
        // Ordinal 2 gives a scale of 100, for example; an ordinal above 3 throws.
        scale = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun loadCurrentValue(
            callback: (Float) -> Unit
    ) {
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }

        val disposables = subscriptions ?: return
        val key = StringDecryptorHelper.decrypt(byteArrayOf(), 46)
        // Results are observed on the Android main thread, so field writes and the callback happen
        // there.
        disposables.add(
                CacheManager.instance.store().get(key)
                        .map(JsonToObjectFunction<ClientParams, ClientParams>(key, ClientParams::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // A null record skips this block and falls through to
                                    // defaultValue below.
                                    it?.apply {
                                        // A null rate or one that fails conversion both yield
                                        // defaultValue, with failures logged.
                                        currentValue = try {
                                            rate?.toFloat() ?: defaultValue
                                        } catch (e: Exception) {
                                            logger.debug(StringDecryptorHelper.decrypt(byteArrayOf(), 12) + e.message)
                                            defaultValue
                                        }

                                        // A unit matching no Decimal falls back to THREE_DECIMAL.
                                        val decimal = Decimal.values()
                                                .find { decimal -> decimal.unit == this.unit }
                                                ?: Decimal.THREE_DECIMAL
                                        updateScale(decimal)

                                        // Unlike the rate, max and limit keep their prior values
                                        // on null or bad input, e.g. a null maxRate leaves 100f.
                                        maxValue = try {
                                            maxRate?.toFloat() ?: maxValue
                                        } catch (e: Exception) {
                                            logger.debug(StringDecoder.decode(byteArrayOf(), 3) + e.message)
                                            maxValue
                                        }
                                        limitValue = try {
                                            limitRate?.toFloat() ?: limitValue
                                        } catch (e: Exception) {
                                            logger.debug(StringDecoder.decode(byteArrayOf(), 19) + e.message)
                                            limitValue
                                        }
                                        // Subscribers of valueSubject see the new rate before the
                                        // callback runs.
                                        valueSubject.update(currentValue)
                                        logger.debug(StringDecryptorHelper.decrypt(byteArrayOf(), 226) + currentValue)
                                        callback(currentValue)
                                        // Skips the default assignment that follows.
                                        return@subscribe
                                    }
                                    currentValue = defaultValue
                                    callback(currentValue)
                                },
                                {
                                    // On a store or mapping error the callback still fires once,
                                    // with defaultValue.
                                    logger.error(StringDecryptorHelper.decrypt(byteArrayOf(), 116) + it.message)
                                    currentValue = defaultValue
                                    callback(currentValue)
                                }
                        )
        )
    }

    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 57)
        }
    }
}
