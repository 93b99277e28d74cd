/*
 * Holds the current mode as LiveData, seeded from KeyValueStore during construction. It exposes
 * scale as LiveData derived through ModeToScaleMapper. getInstance lazily builds one shared
 * instance.
 */
package app.sdk.module.core.scale

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.sdk.module.core.storage.KeyValueStore
import app.crypto.codec.StringDecryptorHelper
import androidx.lifecycle.MutableLiveData

class ScaleModel {
    val modeLive = MutableLiveData<Int>()

    init {
        val storedMode = KeyValueStore.getInstance().getStoredInt()
        // Unknown modes fall back to mode 2
        val validMode = when (storedMode) {
            1, 2, 3 -> storedMode
            else -> 2
        }
        // Setting value directly must happen on the main thread, so the first getInstance call has
        // to run there.
        modeLive.value = validMode
    }

    /**
     * The mapping is built on the first read of scale, so all readers share one mapped LiveData.
     * For example, a stored 0 gives mode 2 and scale 1.2.
     */
    private val scaleData = lazy { modeLive.map(ModeToScaleMapper(this)::apply) }
    val scale: LiveData<Float>
        get() = scaleData.value

    companion object {
        private val instance = lazy { ScaleModel() }
        fun getInstance() = instance.value

        init {
            StringDecryptorHelper.decode(ByteArray(0), 196)
        }
    }
}
