/*
 * Downloads a URL through the repository's ApiService and returns the body as text, or an empty
 * string if the request or the read fails.
 */
package app.news.data.impl

import app.download.network.ApiService
import okhttp3.ResponseBody

internal suspend fun getTtConfigSuspend(repository: app.news.data.impl.NewsCacheFiles, url: String): String {
    try {
        val download: ResponseBody =
            (repository.service as ApiService).download(url).await()
        try {
            return download.string()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
    return ""
}
