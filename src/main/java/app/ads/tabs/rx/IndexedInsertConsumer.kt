/*
 * Rx consumer that inserts an incoming item into the list held by a ListSource at a fixed
 * position, then publishes the result. It reads the current slot, copies its list, inserts the
 * item into the copy, and wraps the copy in a new ValueProvider so observers receive a fresh list
 * object.
 */
package app.ads.tabs.rx

import app.ads.tabs.feed.list.ListSource
import app.base.common.arch.state.slot.ValueSlot
import app.core.task.chain.callback.KeyConstants
import io.reactivex.rxjava3.functions.Consumer

class IndexedInsertConsumer<T>(val source: ListSource, val index: Int) : @JvmSuppressWildcards Consumer<IndexedItem> {

    override fun accept(data: IndexedItem) {
        val logger = KeyConstants.createReadEntry()
        // chained XOR decoding of an embedded string
        val bytes = byteArrayOf()
        for (i in minOf(23, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (226 xor bytes[0].toInt()).toByte()
        logger.debug(String(bytes, Charsets.UTF_8))
        val slot = source.items.current()
        // slot!! throws if there is no current slot; a null list inside the slot is treated as
        // empty.
        val list = (slot!!.value as List<IndexedItem>?) ?: emptyList()
        val mutableList = list.toMutableList() as ArrayList<IndexedItem>
        // An index equal to the size is rejected, so the item is never appended at the end: with 3
        // items, index 3 drops the item, yet the unchanged copy is still published.
        if (index < mutableList.size) {
            mutableList.add(index, data)
        }
        val observer = ValueSlot.ValueProvider(mutableList)
        source.items.publish(observer)
    }
}
