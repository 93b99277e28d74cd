package app.config.online

import app.config.model2.AdCodeIds
import app.config.model2.AdConfig
import app.config.model2.AppConfig
import app.config.model2.RemoteConfig
import com.google.gson.annotations.SerializedName
import app.config.model2.SettingsGroup
import app.config.model2.TabSettings
import app.config.model2.ToolConfig
import app.json.mapping.annotations.FieldName
import com.tz.gg.appproxy.config.bean.WinMsg

class OnlineConfigData : app.ad.functional.AdManager {
    @SerializedName("a")
    var fallbackConfig: AppConfig? = null
        private set

    @SerializedName("b")
    var adCfg: RemoteConfig? = null
        private set

    @SerializedName("c")
    var channelCfg: RemoteConfig? = null
        private set

    @SerializedName("d")
    var dataCfg: SettingsGroup? = null
        private set

    @FieldName("params")
    var params: MutableMap<String, String>? = null
        private set

    @FieldName("msgCfg")
    var msgCfg: AdConfig? = null
        private set

    @FieldName("winMsg")
    var winMsgs: MutableList<WinMsg?>? = null
        private set

    @FieldName("novCfg")
    private var novCfg: AdCodeIds? = null

    /** Which tool widget the app asks the launcher to pin. */
    private var tool: ToolConfig? = null

    fun getTool() = tool

    override fun content() = msgCfg

    /** The fetch throttle's settings (AdsConfigFetcher: time windows and fetch interval, in seconds). */
    @SerializedName("response")
    private var response: app.config.model2.AdResponse? = null

    fun getResponse() = response

    /** The feature switches ("a") under the name the active report reads. */
    val appConfig get() = fallbackConfig

    /** The ad unit the debug console reports on. */
    var adUnit: AdUnit? = null
        private set

    var setting: Setting? = null
        private set

    var tabSettings: TabSettings? = null
        private set

    var extra: Extra? = null
        private set

    /** The "d" section under the name the console reads. */
    val settingsGroup: SettingsGroup? get() = dataCfg

    fun hasConfig(): Boolean {
        return (adCfg != null || channelCfg != null || params != null || fallbackConfig != null)
    }

    /** An ad unit's settings: its six show delays and the sources, names and counts of each way it is called. */
    class AdUnit {
        var firstDelay: Long = 0
        var secondDelay: Long = 0
        var thirdDelay: Long = 0
        var fourthDelay: Long = 0
        var fifthDelay: Long = 0
        var sixthDelay: Long = 0
        var id: String = ""
        var name: String = ""
        var label: String = ""
        var kind: String = ""
        var namespace: String = ""
        var packageName: String = ""
        var simpleName: String = ""
        var className: String = ""
        var methodName: String = ""
        var listName: String = ""
        var path: String = ""
        var location: String = ""
        var retryCount: Int = 0
        var listCount: Int = 0
        var siteCount: Int = 0
        var callSources: List<Source>? = null
        var listSources: List<Source>? = null
        var siteSources: List<Source>? = null
        var methodSources: List<Source>? = null
        var classSources: List<Source>? = null
        var directSources: List<Source>? = null

        data class Source(val name: String = "")
    }

    data class Setting(val detail: String = "")

    data class Extra(val values: Map<String, String>? = null)
}
