/*
 * Supplies the home tab's menu data. Fixed lists of feature ids become SceneStatus or ContentItem
 * entries, and user menus are stored as Gson JSON strings in the MMKV store behind KvStore.
 * isUnsupportedMenu sets each entry's last constructor flag, and getDefaultMenuIds decides whether
 * an entry becomes a ContentItem. saveHomeItems and loadMenuItems pass the same arguments to the
 * key decode, so loadMenuItems reads back what saveHomeItems wrote, while saveMenuItems writes
 * under a different key.
 */
package app.home.data

import app.crypto.codec.StringDecoder
import app.crypto.codec.StringDecryptorHelper
import app.feed.model.ContentItem
import app.home.R
import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus
import app.storage.kv.KvStore
import app.tabs.data.TabRepository
import app.wifi.notify.DebugLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl: TabRepository {

    // 检查功能是否不支持
    private fun isUnsupportedMenu(behaviorId: Int): Boolean {
        // 检查当前菜单ID是否在支持列表中
        // 如果不在支持列表中，则标记为不支持
        val supportedFeatures =
            listOf(211, 711, 111, 511, 611, 411, 811, 311, 1, 2, 6, 11, 13, 14, 15, 16,12,17)

        // Returns true for any id outside the list, so 9 gives true and 11 gives false. Supporting
        // a new feature means adding its id to this list.
        return !supportedFeatures.contains(behaviorId)
    }

    // 获取可用菜单项目
    private fun getDefaultMenuIds(): List<Int> {
        return arrayListOf(211, 711, 111, 511, 611, 411, 811, 311)
    }

    override suspend fun saveMenuItems(mineMenus: List<SceneStatus>): Boolean =
        withContext(Dispatchers.IO) {
            // 将集合转换为JSON字符串，失败时保存空字符串
            val jsonArray = try {
                Gson().toJson(mineMenus)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: ""
            // The method returns true even when serialization failed and an empty string was
            // stored instead of the menu list.
            KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 133), jsonArray)
            true
        }

    override suspend fun loadMenuItems(): List<RequestConfig> =
        withContext(Dispatchers.IO) {
            // The empty default stands for nothing saved yet, and the parse below is then skipped.
            val jsonArray: String = KvStore.instance.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 169), "")
            DebugLog.log(StringDecryptorHelper.decrypt(byteArrayOf(), 139), StringDecryptorHelper.decrypt(byteArrayOf(), 219) + jsonArray)
            var menuItems: List<RequestConfig>? = null
            if (jsonArray.isNotEmpty()) {
                val type = object : TypeToken<List<RequestConfig>>() {}.type
                try {
                    // Several cases fall through to the default below: Gson yielding null (as it
                    // does for the JSON text "null"), a parse exception, or an empty array.
                    menuItems = Gson().fromJson(jsonArray, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 解析出错时返回默认数据
                }
            }

            // 如果解析出错或为空，返回默认数据
            if (menuItems.isNullOrEmpty()) {
                // The fallback is a single entry, RequestConfig(11, 0, false, false), with the
                // flag false because 11 is in the supported list.
                val defaultIds = arrayListOf(11)
                menuItems = defaultIds.map { behaviorId ->
                    RequestConfig(behaviorId, 0, false, isUnsupportedMenu(behaviorId))
                }
            }
            menuItems
        }

    override suspend fun getEmptyItems(): List<DefaultConfig> {
        return emptyList()
    }

    /**
     * 获取功能图标
     */
    override fun getMenuIcon(behaviorId: Int): Int {
        // Id 411 and any unlisted id, such as 16, both resolve to the phone-parameter icon.
        return when (behaviorId) {
            9 -> R.drawable._home_xhzq_menu
            23 -> R.drawable.ic_func_moblie_antivirus
            26 -> R.drawable.ic_func_signal_opt
            411 -> R.drawable.ic_func_phone_parameter
            2 -> R.drawable.icon_home_sjjw_menu
            3 -> R.drawable._home_wxjs_menu
            4 -> R.drawable.icon_home_wljs_menu
            5 -> R.drawable.icon_home_dspql_menu
            6 -> R.drawable.ic_func_camera_check
            7 -> R.drawable.icon_home_qqjs_menu
            11 -> R.drawable.ic_func_security_check
            12 -> R.drawable.ic_func_network_test
            13 -> R.drawable._ic_func_power_speed
            14 -> R.drawable.ic_func_prevent_wifi_squ
            15 -> R.drawable.ic_func_hot_share
            else -> R.drawable.ic_func_phone_parameter
        }
    }

    override suspend fun clearMenuItems(items: List<DefaultConfig>): Boolean {
        return false
    }

    override suspend fun loadSpecialItems(): List<SceneStatus> =
        withContext(Dispatchers.IO) {

            val defaultIds = arrayListOf(411,14,12)
            // Traced: 411 is in getDefaultMenuIds and gives ContentItem(411, 0, false, false). 14
            // and 12 are not in it, so they give SceneStatus entries with the flag false, since
            // both are supported. Results keep the order of this list.
            defaultIds.map { behaviorId ->

                return@map if (getDefaultMenuIds().contains(behaviorId)) {
                    ContentItem(behaviorId, 0, false,isUnsupportedMenu(behaviorId))
                } else {
                    SceneStatus(behaviorId, 0, false,isUnsupportedMenu(behaviorId))
                }

            }
        }

    override suspend fun getAllMenuItems(): List<SceneStatus> =
        withContext(Dispatchers.IO) {
        val defaultIds = arrayListOf(9,2,4,3,5,7,15,6,23,11,26, 13)

        // None of these ids appears in getDefaultMenuIds, so each becomes a SceneStatus. Ids 9, 4,
        // 3, 5, 7, 23 and 26 are outside the supported list and get the flag true.
        defaultIds.map { behaviorId ->
            return@map if (getDefaultMenuIds().contains(behaviorId)) {
                ContentItem(behaviorId, 0, false,isUnsupportedMenu(behaviorId))
            } else {
                SceneStatus(behaviorId, 0, false,isUnsupportedMenu(behaviorId))
            }
        }
    }
    override suspend fun saveHomeItems(mineMenus: List<SceneStatus>): Boolean = withContext(Dispatchers.IO) {
        // 将集合转换为JSON字符串，失败时保存空字符串
        val jsonArray = try {
            Gson().toJson(mineMenus)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        // Uses the same key decode as loadMenuItems, so menus saved here are the ones
        // loadMenuItems parses back as RequestConfig.
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 169), jsonArray)
        true
    }
     override suspend fun getHiddenItems(): List<RequestConfig>? {
        return null
    }

}
