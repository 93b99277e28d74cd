/*
 * Retrofit service for three GET endpoints, each returning an RxJava Observable of a response
 * envelope. All three take the same lsn, appVer, pid, cha and appid query parameters. getTab and
 * getMsg share one path and differ only in the fixed vgtype query. The messages call adds a ctype
 * parameter, and the feed call uses a separate path.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedApi {

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<List<ItemStatus>>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiListResponse<List<Post>>>

    @GET("qihooApi/v4")
    fun fetchFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiListResponse<List<Post>>>
}
