/*
 * TabbedPages is a SceneHost whose answers depend on the scene list held in tabs, which stays null
 * until a list is stored there. shouldShow is true once any list, even an empty one, is stored,
 * while isEnabled also needs at least three entries, so two entries give shown but disabled.
 * getSceneHelper builds a menu of three actions that each suspend 700 ms and return true.
 * findFragment and createSceneKey hand out a new fragment or record on each call.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.ad.functional.PairConsumer
import app.common.text.codec.internal.TextCodec
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.SceneInfo
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import app.scene.preapk.PreApkScenesFragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.config.ConfigScope
import security.strings.StringDecoder

/**
 * 场景宿主实现类，继承自[SceneHost]。
 */
class TabbedPages : SceneHost() {
    companion object {
        init {
            // Runs once, when the companion is first initialized; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }
    /**
     * Reads the atomic reference without locking; a null return means no list has been stored yet.
     */
    fun getTabs(): List<SceneInfo>? = tabs.get()
    // 场景信息列表
    @JvmField
    val tabs = AtomicReference<List<SceneInfo>>()

    /**
     * 获取场景的辅助菜单组
     *
     * 提供三个操作项，每项执行后等待 700 毫秒并返回 true。
     *
     * @return 标签分组实例，包含场景所有可用操作项
     */
    override fun getSceneHelper(): TagGroup {
        val list = mutableListOf<ActionHandler>()
        list.add(ActionHandler(TextCodec.decode(byteArrayOf(), 246)) {
            delay(700)
            return@ActionHandler true
        })

        list.add(ActionHandler(StringDecoder.decode(byteArrayOf(), 152)) {
            // Reads the list on ConfigScope.dispatcher before the shared 700 ms pause.
            withContext(ConfigScope.dispatcher) { getTabs() }
            delay(700)
            return@ActionHandler true
        })
        list.add(ActionHandler(TextCodec.decode(byteArrayOf(), 58)) {
            delay(700)
            return@ActionHandler true
        })

        // 封装成标签组并返回
        return TagGroup(TextCodec.decode(byteArrayOf(), 4), "", list)
    }

    /**
     * 切换到[ConfigScope.dispatcher]上判断是否显示场景
     *
     * @param context 上下文
     */
    override suspend fun shouldShow(context: Any?): Boolean = withContext(ConfigScope.dispatcher) {
        // Checks only for null, so an empty list still counts as shown.
        getTabs() != null
    }
    /**
     * 判断场景功能是否可用，只有场景信息列表至少包含 3 项时才可用
     *
     * @param context 上下文依赖
     */
    override fun isEnabled(context: Any?): Boolean = (getTabs()?.size ?: 0) >= 3

    /**
     * 创建场景片段，并绑定回调
     *
     * @param callback 注入的结果回调接口
     */
    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        val fragment = PreApkScenesFragment()
        // Each call gives a new fragment carrying the caller's callback.
        fragment.pendingCallback = callback
        return fragment
    }

    /**
     * 构建场景记录项
     */
    override fun createSceneKey(): ItemRecord {
        return ItemRecord(1, TextCodec.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 113)
            , "", TextCodec.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 137)
            ,TextCodec.decode(byteArrayOf(), 58), "").apply {
            // Set inside apply, so the returned record carries index 18.
            index = 18
        }
    }

}
