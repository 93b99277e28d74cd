package app.account.model

import app.ad.functional.DownloadInfo

/** A group row of the WeChat/QQ clean list: its files, their size ([timeout]) and whether it is picked ([active]). */
class Profile(
    var active: Boolean,
    val name: String,
    val timeout: Long,
    val items: ArrayList<DownloadInfo>,
    val type: Int
)
