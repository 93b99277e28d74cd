/*
 * Provides suspend helpers that parse an ADConfig's position data into an AdItemList and read a
 * placement id from MMKV, plus a one-shot preload starter. startPreload checks the last remote
 * config fetch and the local-config setting. It then launches a GlobalScope job on Dispatchers.IO
 * that waits 5 seconds, gathers positions of types 0, 1 and 2 from AdCache, and drops any position
 * that a SettingsBase flag matches. It enqueues a load task for each remaining position on
 * AdLoadQueue. The sta flag is the only shared state and stops later calls from launching another
 * job.
 */
package ad.config.helper

import ads.banner.adapter.DefaultLogger
import ad.sdk.common.remote.config.RemoteConfigManager
import ad.render.model.PlacementId
import ad.sdk.common.remote.config.model.position.AdPosition
import app.ad.item.AdRequest
import ad.sdk.common.remote.log.logInfo
import ad.sdk.common.remote.log.logWarn
import ad.sdk.mediation.core.AdSettings
import ad.cache.AdCache
import ads.banner.adapter.SettingsBase
import app.ad.item.AdItemList
import app.lib.impl.ad.load.queue.dispatch.AdLoadQueue
import app.lib.impl.ad.load.task.AdLoadTask
import com.tencent.mmkv.MMKV
import ad.text.builder.strings.appendDecodedString
import ad.text.codec.strings.bytes.decodeStringS0
import codec.strings.decodeStringV0
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigHelper {

    // Set once the preload job has been started, so it only runs once.
    private var sta = AtomicBoolean(false)

    init {
        decodeStringS0(byteArrayOf(), 8)
    }

    /**
     * Throws NullPointerException when config is null or its oOoo0OoO list is null or empty.
     * Otherwise parsing runs on Dispatchers.IO and the caller suspends until it returns.
     */
    suspend fun loadPositions(config: ADConfig?): AdItemList {
        if (config == null) {
            throw NullPointerException(decodeStringV0(byteArrayOf(), 118))
        }
        val positions = config.oOoo0OoO
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(decodeStringV0(byteArrayOf(), 167))
        }

        return withContext(Dispatchers.IO) {
            positions.parsePositionList()
        }
    }

    suspend fun makePlacementId(item: MMKV?): PlacementId {
        if (item == null) {
            throw NullPointerException(decodeStringV0(byteArrayOf(), 248))
        }
        val pid = item.decodeString(decodeStringV0(byteArrayOf(), 80), "")
        DefaultLogger.logInfo(decodeStringS0(byteArrayOf(), 56),
            decodeStringS0(byteArrayOf(), 47) + pid)
        // decodeString can still yield null despite the "" default, so the id is mapped to an
        // empty string and never holds null.
        return PlacementId(pid ?: "")
    }

    /**
     * Returns null without starting anything when a job was already started, when the last fetch
     * outcome is missing or failed, or when mConfigUseLocal is false. Otherwise it returns the
     * launched Job.
     */
    fun startPreload(): Job? {
        if (sta.get()) {
            return null
        }
        val outcome = RemoteConfigManager.getInstance().fetchState.lastOutcome()
        if (outcome != null && outcome.isSuccess()) {
            val localEnable = AdSettings.instance.mConfigUseLocal.get()
            if (!localEnable) {
                DefaultLogger.logWarn(decodeStringS0(byteArrayOf(), 85),
                    appendDecodedString(byteArrayOf(), 45,
                        StringBuilder().append(decodeStringS0(byteArrayOf(), 233)).append(localEnable)))
                return null
            }
            // Set before launching, so any later call returns null even if the job finishes
            // without enqueuing anything.
            sta.set(true)
            // The 5000 ms delay runs inside the launched job, so startPreload itself returns at
            // once.
            val block: suspend () -> Unit? = {
                delay(5000L)
                val preloadManager = AdCache.shared()
                val list: ArrayList<AdLoadTask>?
                if (!RemoteConfigManager.getInstance().isEnabled) {
                    DefaultLogger.logInfo(decodeStringV0(byteArrayOf(), 30),
                        decodeStringV0(byteArrayOf(), 12))
                    // With a null list the size log prints null and nothing is enqueued, as in the
                    // two later null branches.
                    list = null
                } else {
                    val positionConfig = RemoteConfigManager.getInstance().getPositionConfig()
                    if (positionConfig == null) {
                        DefaultLogger.logInfo(decodeStringS0(byteArrayOf(), 114),
                            decodeStringS0(byteArrayOf(), 66))
                        list = null
                    } else {
                        // Collect the positions of the three position types without duplicates.
                        val positions = LinkedHashSet<AdPosition>()
                        preloadManager.findItems(positionConfig, 0)?.let { positions.addAll(it) }
                        preloadManager.findItems(positionConfig, 1)?.let { positions.addAll(it) }
                        preloadManager.findItems(positionConfig, 2)?.let { positions.addAll(it) }
                        if (positions.isNotEmpty()) {
                            list = ArrayList()
                            for (position in positions) {
                                // A position is skipped if any flag's apply returns true for it.
                                // With an empty flags collection, every position gets a task.
                                if (SettingsBase.instance.flags.none { it.apply(position) }) {
                                    list.add(AdLoadTask(AdRequest(position.id), position, null))
                                }
                            }
                        } else {
                            list = null
                        }
                    }
                }
                DefaultLogger.logInfo(decodeStringS0(byteArrayOf(), 107),
                    decodeStringS0(byteArrayOf(), 84) + list?.size + ']')
                list?.forEach { task ->
                    AdLoadQueue.getInstance().enqueue(task)
                }
            }
            return GlobalScope.launch(Dispatchers.IO) {
                block()
            }
        }
        // Reached only when the outcome is null or unsuccessful, so the logged value is null or
        // false.
        DefaultLogger.logWarn(decodeStringV0(byteArrayOf(), 26),
            appendDecodedString(byteArrayOf(), 174,
                StringBuilder().append(decodeStringV0(byteArrayOf(), 246)).append(outcome?.isSuccess())))
        return null
    }
}
