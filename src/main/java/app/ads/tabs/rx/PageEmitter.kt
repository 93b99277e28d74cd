/*
 * Turns a PageConfig into a single NewsTabConfig for an RxJava Observable. On subscribe it writes
 * a log line and builds the config from the host's context. It then copies in the enabled flag,
 * the options and the key, emits the config once and completes.
 */
package app.ads.tabs.rx

import app.config.model2.TabHolder
import app.core.task.chain.callback.KeyConstants
import app.ui.widget.dialog.redpacket.databinding.DialogUnRedPacketBinding
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import org.jetbrains.annotations.NotNull

class PageEmitter<T>(
    @NotNull private val host: PageConfig
) : ObservableOnSubscribe<NewsTabConfig> {

    override fun subscribe(emitter: ObservableEmitter<NewsTabConfig>) {
        val log = KeyConstants.createReadEntry()
        // Undo the chained XOR to recover the text
        val bytes = byteArrayOf()
        for (i in minOf(26, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 66).toByte()
        log.write(String(bytes, Charsets.UTF_8))
        val config = NewsTabConfig(host.getActivity(), BindingHolder(DialogUnRedPacketBinding.obtain(host.getActivity())))
        // A TabHolder cache is attached only when isSdkTypeOne returns true; otherwise cache keeps
        // whatever value NewsTabConfig gave it.
        val ready = host.options.isSdkTypeOne()
        val refreshEnabled = host.enabled
        config.refreshing = refreshEnabled
        if (ready) {
            val cache = TabHolder(host.options)
            config.cache = cache
        }
        val key = host.key
        config.name = key
        // Skipped once the subscriber has disposed, so a cancelled subscription gets neither the
        // item nor completion.
        if (!emitter.isDisposed()) {
            emitter.onNext(config)
            emitter.onComplete()
        }
    }
}
