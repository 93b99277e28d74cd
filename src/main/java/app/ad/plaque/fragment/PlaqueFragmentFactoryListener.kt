/*
 * Reports ad status changes for one flow path. accept picks an event by the status ordinal and
 * sends it to HookDispatcher with the path's params. Only ordinals 3, 4 and 6 report anything, and
 * null and all other statuses are ignored. Each branch rebuilds its event name with the same
 * back-to-front XOR chain and differs only in start index and first-byte key.
 */
package app.ad.plaque.fragment

import app.ad.functional.ValueConsumer
import app.analytics.gate.HookDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class PlaqueFragmentFactoryListener(private val path: FlowPath?) : ValueConsumer<AdStatus?> {
    override fun accept(value: AdStatus?) {
        if (value != null) {
            // Matching on ordinal ties these branches to the declaration order of AdStatus, so
            // reordering that enum changes which statuses get reported.
            when (value.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    var index = 18
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 149).toByte()
                    // path is asserted non-null here, so these branches require a non-null path.
                    HookDispatcher.reportEvent(String(bytes, Charsets.UTF_8), path!!.param)
                }
                4 -> {
                    val bytes = byteArrayOf()
                    var index = 19
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 106).toByte()
                    HookDispatcher.reportEvent(String(bytes, Charsets.UTF_8), path!!.param)
                }
                6 -> {
                    val bytes = byteArrayOf()
                    var index = 19
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (bytes[0].toInt() xor 14).toByte()
                    HookDispatcher.reportEvent(String(bytes, Charsets.UTF_8), path!!.param)
                }
                else -> {
                }
            }
        }
    }
}
