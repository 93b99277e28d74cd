/*
 * Keeps shared ad settings in one lazily created singleton: LiveData for an item list and a
 * pending item, lists of consumers, filters and strings, and a map of long values. addFilter and
 * putLong return this instance so calls can be chained.
 */
package ads.banner.adapter

import ad.render.model.AdResult
import app.ad.item.AdItem
import app.ad.item.AdItemList
import app.ad.item.AdRequest
import app.ad.functional.Result2 as ResultHolder
import app.ad.functional.Transformer
import app.ad.functional.ValueConsumer
import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.lifecycle.MutableLiveData
import support.text.StringDecoder

class SettingsBase {

    var isFrozen: Boolean = false

    val handlers = MutableLiveData<ResultHolder<AdItemList>>()
    val pending = MutableLiveData<ResultHolder<AdItem>>()
    var consumers: MutableList<ValueConsumer<AdResult<AdRequest>>> = ArrayList()
    var flags: MutableList<Transformer<AdItem, Boolean>> = ArrayList()
    val entries = ArrayList<String>()
    val features = ArrayList<String>()
    val segments = ArrayList<String>()
    val decorations = LinkedHashMap<String, Long>()

    var isDirty = false

    fun find(path: String): AdItem? {
        val item = getHandler()
        return item?.findItem(path, 0)
    }

    fun addFilter(flags: Transformer<AdItem, Boolean>): SettingsBase {
        this.flags.add(flags)
        return this
    }

    fun getHandler(): AdItemList? {
        // Null both when handlers has no value yet and when the held ResultHolder carries a null
        // value; find returns null in either case.
        return handlers.value?.value
    }

    fun putLong(key: String, value: Long): SettingsBase {
        // Replaces an earlier value for the same key while keeping that key's original insertion
        // position.
        this.decorations[key] = value
        return this
    }

    companion object {
        val instance: SettingsBase by lazy { SettingsBase() }

        @JvmName("settings")
        fun getInstance() = instance

        init {
            // Decoded at class load; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 235)
        }
    }

}
