/*
 * Declares a Retrofit service with three GET endpoints that share the query parameters lsn,
 * appVer, pid, cha and appid. Retrofit leaves out a query parameter whose value is null, so the
 * nullable arguments can be skipped. Each method returns a Call, so the caller chooses between
 * execute and enqueue.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**取新闻列表*/
    @GET("qihooApi/v4")
    fun getNews(@Query("lsn") lsn: String?,
                @Query("appVer") appVer: String?,
                @Query("pid") pid: String?,
                @Query("cha") cha: String?,
                @Query("appid") appid: String?): Call<HttpResponseWarp<List<News>>>

    /**取新闻类型列表*/
    @GET("msgApi/v4?vgtype=getTab")
    fun getNewsCategories(@Query("lsn") lsn: String?,
                          @Query("appVer") appVer: String?,
                          @Query("pid") pid: String?,
                          @Query("cha") cha: String?,
                          @Query("appid") appid: String?): Call<HttpResponse<List<NewsCate>>>

    /**根据新闻类型取新闻列表*/
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(@Query("lsn") lsn: String?,
                    @Query("appVer") appVer: String?,
                    @Query("ctype") ctype: String?,
                    @Query("pid") pid: String?,
                    @Query("cha") cha: String?,
                    @Query("appid") appid: String?): Call<HttpResponseWarp<List<News>>>
}
