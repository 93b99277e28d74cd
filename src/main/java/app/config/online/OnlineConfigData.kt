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

    fun hasConfig(): Boolean {
        return (adCfg != null || channelCfg != null || params != null || fallbackConfig != null)
    }
}
