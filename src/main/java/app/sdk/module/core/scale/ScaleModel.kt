package app.sdk.module.core.scale

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.sdk.module.core.storage.KeyValueStore
import app.crypto.codec.StringDecryptorHelper
import oO00o0.oO0OOO0o.oOO0OO00

class ScaleModel {
    private val modeLive = oOO0OO00<Int>()

    init {
        val storedMode = KeyValueStore.getInstance().getStoredInt()
        // Unknown modes fall back to mode 2
        val validMode = when (storedMode) {
            1, 2, 3 -> storedMode
            else -> 2
        }
        modeLive.oO0O0oO(validMode)
    }

    private val scaleData = lazy { Transformations.map(modeLive, ModeToScaleMapper(this)) }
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
