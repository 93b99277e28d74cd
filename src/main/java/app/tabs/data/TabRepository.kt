/*
 * Declares the data operations for menu and home items: suspend loaders returning SceneStatus,
 * RequestConfig or DefaultConfig lists, save and clear calls reporting success as a Boolean, and
 * one non-suspending icon lookup by behaviorId.
 */
package app.tabs.data

import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus

interface TabRepository {

    suspend fun loadSpecialItems(): List<SceneStatus>

    /**
     * The only result declared nullable, so callers must handle a null list.
     */
    suspend fun getHiddenItems(): List<RequestConfig>?

    suspend fun getAllMenuItems(): List<SceneStatus>

    suspend fun saveMenuItems(mineMenus: List<SceneStatus>): Boolean

    suspend fun saveHomeItems(mineMenus: List<SceneStatus>): Boolean

    suspend fun loadMenuItems(): List<RequestConfig>

    suspend fun getEmptyItems(): List<DefaultConfig>

    fun getMenuIcon(behaviorId: Int): Int

    suspend fun clearMenuItems(items: List<DefaultConfig>): Boolean

}
