package app.ads.tabs.rx

import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SettingsConsumer<T : Any> : Consumer<Disposable> {

    override fun accept(t: Disposable) {

        val entity = KeyConstants.createReadEntry()

        // each byte is XORed with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        for (index in minOf(26, bytes.size - 1) downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 153).toByte()

        entity.record(
            String(bytes, Charsets.UTF_8)
        )
    }

    companion object {
        @JvmField
        val FuncAc= SettingsConsumer<Any>()
    }
}
