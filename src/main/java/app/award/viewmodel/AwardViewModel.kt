/*
 * Holds the award screen's settings and display state. On construction it loads a settings record
 * by a decoded key on an I/O thread and maps it to a SettingsState. The result is delivered on the
 * main thread to SuccessHandler, or to FailureHandler on error, and both fill currentInfo, limit,
 * loading and statusText. Construction also builds 26 random code strings that are published
 * through codeList. addChance stores a WeightedPicker value in one of three chance fields, chosen
 * by award type.
 */
package app.award.viewmodel

import app.analytics.gate.WeightedPicker
import app.core.log.LogUtil
import app.core.store.DataStore
import app.crypto.codec.XorBase64Decoder
import com.mc.cpyr.lib_common.base.BaseViewModel
import app.common.timer.JsonToObjectFunction
import app.settings.award.AwardHolder
import app.settings.model.SettingsState
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import text.codec.StringDecoder

class AwardViewModel : BaseViewModel() {
    /**
     * The first call creates the lazy AwardHolder, and every later call returns that same
     * instance.
     */
    fun getInfo(): AwardHolder {
        return infoHolder.value
    }

    /**
     * Only SuccessHandler or FailureHandler sets this value, after the load finishes, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentInfo: SettingsState

    /**
     * The default of 50 applies only until a handler replaces it with the loaded or default
     * settings count.
     */
    var limit = 50
    private val codes = ArrayList<String>()
    val loading = MutableLiveData<Boolean>()
    val statusText = MutableLiveData<String>()
    val codeList = MutableLiveData<ArrayList<String>>()
    val awardType = MutableLiveData<GameAwardType>()
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    val commonChance = MutableLiveData<Float>()
    val rareChance = MutableLiveData<Float>()
    val epicChance = MutableLiveData<Float>()
    val infoHolder = lazy {
        AwardHolder()
    }
    var count = 0
    init {
        // Creates the holder before the settings are requested.
        getInfo()
        val key = XorBase64Decoder.decode(byteArrayOf(), 148)
        // The same key names the stored record and is passed to the JSON converter.
        val observable = DataStore.getInstance().load(key)
            .map(JsonToObjectFunction<SettingsState, SettingsState>(key, SettingsState::class.java))
        addDisposable(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SuccessHandler(this), FailureHandler(this))
        )
        // IntRange is inclusive, so each random() call returns a digit from 0 to 9.
        val range = IntRange(0, 9)
        repeat(26) {
            val random = range.random()
            // The digits 0, 1, 2 and 4 become 3, so this digit is always 3, 5, 6, 7, 8 or 9. For
            // example, a draw of 4 gives 3 and a draw of 7 stays 7.
            val res =
                if (random == 0 || random == 1 || random == 2 || random == 4) {
                    3
                } else {
                    random
                }
            // Each code is built from decoded text, the mapped digit, one random digit, decoded
            // text, four random digits, decoded text and the holder's codeSuffix.
            codes.add(
                XorBase64Decoder.decode(byteArrayOf(), 100) + StringDecoder.decode(
                    byteArrayOf(), 181
                ).plus(
                    res
                ).plus(
                    range.random()
                ).plus(
                    StringDecoder.decode(
                        byteArrayOf(), 69
                    )
                ).plus(
                    range.random()
                ).plus(
                    range.random()
                ).plus(
                    range.random()
                ).plus(range.random()).plus(
                    StringDecoder.decode(
                        byteArrayOf(), 71
                    )
                ).plus(getInfo().codeSuffix.get())
            )
            // This runs inside repeat, so observers receive 26 updates of the same growing list.
            // LiveData.setValue requires the main thread, so the view model must be constructed
            // there.
            codeList.setValue(codes)
        }
    }

    /**
     * Each access builds the logger again by calling LogUtil.tag with the class's simple name.
     */
    val logger: LogUtil.Logger
        get() {
            return LogUtil.tag(AwardViewModel::class.java.simpleName)
        }

    /**
     * Ordinals 0, 1 and 2 set the common, rare and epic chances. Any other ordinal leaves every
     * field unchanged, but the adjustment is still computed.
     */
    fun addChance(type: GameAwardType) {
        val newValue = WeightedPicker.getInstance().calculateChanceAdjustment()
        when (type.ordinal) {
            0 -> commonChance.setValue(newValue)
            1 -> rareChance.setValue(newValue)
            2 -> epicChance.setValue(newValue)
            else -> {

            }
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 151)
        }
    }
}
