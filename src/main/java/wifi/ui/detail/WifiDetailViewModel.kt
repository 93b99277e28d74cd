package wifi.ui.detail

import androidx.lifecycle.MutableLiveData
import app.crypto.codec.XorBase64Decoder
import app.layout.tiles.TextSpec
import app.wifi.data.WifiRepository
import ui.base.binding.BaseViewModel

class WifiDetailViewModel(@JvmField val repository: WifiRepository) : BaseViewModel() {

    @JvmField
    val details: MutableLiveData<List<TextSpec>> = MutableLiveData()

    companion object {
        init {
            XorBase64Decoder.decode(byteArrayOf(), 90)
        }
    }
}
