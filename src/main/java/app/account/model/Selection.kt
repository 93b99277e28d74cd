package app.account.model

import app.ad.functional.DownloadInfo

/** A group row of a media list (age bucket or kind) with its entries; [enabled] is its expanded state. */
class Selection(var enabled: Boolean, var priority: Int, var entries: List<DownloadInfo>)
