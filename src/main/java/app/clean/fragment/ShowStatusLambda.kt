package app.clean.fragment

import app.ad.functional.DownloadInfo

object ShowStatusLambda : (DownloadInfo) -> Unit {
    override fun invoke(item: DownloadInfo) {
        // Callback that ignores the item.
    }
}
