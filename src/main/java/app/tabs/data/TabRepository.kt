package app.tabs.data

import app.model.DefaultConfig
import app.model.RequestConfig
import app.model.SceneStatus

interface TabRepository {

    suspend fun getTabs(): List<SceneStatus>

    suspend fun getAltTabs(): List<SceneStatus>

    suspend fun getAllTabs(): List<SceneStatus>

    suspend fun saveTabs(tabs: List<SceneStatus>): Boolean

    suspend fun removeTabs(tabs: List<SceneStatus>): Boolean

    suspend fun getRequestConfigs(): List<RequestConfig>

    suspend fun getDefaultTabs(): List<DefaultConfig>

    fun getStatus(statusValue: Int): Int

    suspend fun saveDefaultTabs(tabs: List<DefaultConfig>): Boolean

}
